/*
 * Shows the consent terms in a web view and navigates onward from the consent result. On activity
 * creation it observes pending events, the loading stream and the result on the shared view model,
 * wires the toolbar back action and both buttons, and launches the agreement coroutine in the
 * view-model scope. resize, exposed as a JavaScript interface, stores the page height.
 * ScrollVisibilityListener compares that height with the scroll position to reveal the buttons.
 * NdidFragmentObserver pushes the bank selection screen when the result has code 200.
 */
package app.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.CustomWebView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import app.binding.FragmentAuthNdidBinding;
import app.authentication.tasks.AgreementContinuation;
import app.authentication.tasks.AuthenticationViewModel;
import app.dialog.ClickDispatcher;
import app.dialog.ClickDispatcher2;
import app.ui.AuthenticationFragment;

import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NdidConsentFragment extends AuthenticationFragment<FragmentAuthNdidBinding> {
    public static final Companion Companion;
    /**
     * Emptied through clearCachedValues every time the view is destroyed.
     */
    public LinkedHashMap cache;
    /**
     * Page height in device pixels set by resize. The initial -1 means no height has been reported
     * yet, and ScrollVisibilityListener does nothing while the value is zero or below.
     */
    public float webViewHeight;

    static {
        Companion = new Companion();
    }
    /**
     * A second static name for the same Companion instance.
     */
    public static final Companion companion = Companion;

    public NdidConsentFragment() {
        super();
        this.webViewHeight = -1f;
        this.cache = new LinkedHashMap();
    }

    @Override
    public final void clearCachedValues() {
        this.cache.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearCachedValues();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each observer is tied to the view lifecycle, so it is dropped with the view and added
        // again when the view is recreated.
        this.getViewModel().pendingEvents.observe(this.getViewLifecycleOwner(), new NdidFragmentObserver(this, 0));
        this.getViewModel().ndidLoading.observe(this.getViewLifecycleOwner(), new AgreementObserver(this));
        this.getViewModel().ndidResult.observe(this.getViewLifecycleOwner(), new NdidFragmentObserver(this, 1));
        ((FragmentAuthNdidBinding) this.getBinding()).toolbar.setOnBackClickListener(new ConsentRetryAction(this));
        ((FragmentAuthNdidBinding)this.getBinding()).btnAccept.setOnClickListener(new ClickDispatcher2(15, this));
        ((FragmentAuthNdidBinding)this.getBinding()).btnNotAccept.setOnClickListener(new ClickDispatcher(17, this));
        AuthenticationViewModel viewModel = this.getViewModel();
        // The agreement request runs in the view-model scope, so rebuilding this fragment's view
        // does not cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AgreementContinuation(viewModel, null));
    }

    /**
     * The "not accept" button. A refusal sends nothing (the consent call only ever sends
     * action "Y"): account opening ends and the screen that opened it shows again.
     */
    public final void acceptConsent() {
        finishActivity();
    }

    /**
     * Called from page JavaScript on a background thread, not the main thread. The height is
     * converted from CSS pixels to device pixels by the display density; for example, 1200 at
     * density 2.5 gives 3000.
     */
    @JavascriptInterface
    public final void resize(float height) {
        this.webViewHeight = height * getResources().getDisplayMetrics().density;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Required children are checked in order, and the id of the first missing one goes into
        // the exception below.
        View inflate = inflater.inflate(R.layout.fragment_auth_ndid, container, false);
        int id = R.id.btn_accept;
        CustomButtonView btnAccept = (CustomButtonView) ViewBindings.findChildViewById(inflate, id);
        if (btnAccept != null) {
            id = R.id.btn_bg;
            if ((CustomImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                id = R.id.btn_not_accept;
                CustomButtonView btnNotAccept = (CustomButtonView) ViewBindings.findChildViewById(inflate, id);
                if (btnNotAccept != null) {
                    id = R.id.title;
                    if ((CustomTextView) ViewBindings.findChildViewById(inflate, id) != null) {
                        id = R.id.toolbar;
                        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(inflate, id);
                        if (toolbar != null) {
                            id = R.id.web_view;
                            CustomWebView webView = (CustomWebView) ViewBindings.findChildViewById(inflate, id);
                            if (webView != null) {
                                // The background image and title are only checked for presence;
                                // the binding keeps the two buttons, the toolbar and the web view.
                                binding = new FragmentAuthNdidBinding((ConstraintLayout) inflate, btnAccept, btnNotAccept, toolbar, webView);
                                // getBinding depends on the binding assigned just above.
                                return getBinding().rootView;
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(id)));
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
