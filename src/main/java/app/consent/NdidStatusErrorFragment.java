/*
 * Shows the status error screen. onCreateView inflates the layout, checks that every child view
 * the layout must hold is present, and binds the few it uses. onActivityCreated then subscribes to
 * the shared authentication view model's finish signal, response, error code and Thai error
 * message, which the review screen copies in before pushing this screen. It also hands button
 * clicks to a shared dispatcher. The observers are the type-switched TextObserver and
 * ResultObserver.
 */
package app.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomOpenAccountStateView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import app.binding.NdidStatusErrorBinding;
import app.dialog.ClickDispatcher;
import app.ui.AuthenticationFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NdidStatusErrorFragment extends AuthenticationFragment<NdidStatusErrorBinding> {
    public static final Companion Companion = new Companion(null);
    public LinkedHashMap<Object, Object> _$_findViewCache;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached (false), since the fragment framework adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_auth_ndid_status_error, container, false);
        // Holds the id of the latest lookup, so the exception below can name the view that failed.
        int id;
        // Every required child view must exist; the first missing one is reported below.
        findViews:
        {
            id = R.id.btn;
            CustomButtonView btn = ViewBindings.findChildViewById(view, id);
            if (btn == null) {
                break findViews;
            }
            id = R.id.button_layout;
            // Views that are not stored in the binding are still required, so a layout lacking one
            // fails here and not later.
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.desc;
            if ((CustomTextView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.error_code;
            CustomTextView errorCode = ViewBindings.findChildViewById(view, id);
            if (errorCode == null) {
                break findViews;
            }
            id = R.id.error_img;
            if ((CustomImageView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.error_message;
            CustomTextView errorMessage = ViewBindings.findChildViewById(view, id);
            if (errorMessage == null) {
                break findViews;
            }
            id = R.id.state;
            if ((CustomOpenAccountStateView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.title;
            if ((CustomTextView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.toolbar;
            if ((CustomToolbar) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            // The binding keeps the root, the button, the error code and the error message views;
            // the root must be a ConstraintLayout or the cast fails.
            binding = new NdidStatusErrorBinding((ConstraintLayout) view, btn, errorCode, errorMessage);
            return getBinding().rootView;
        }
        // Reached only through a break, with id still set to the failed lookup; its resource name
        // ends up in the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every observer is tied to the view lifecycle, so it stops with the view and is added
        // again for each new view.
        getViewModel().finishLiveData.observe(getViewLifecycleOwner(), new TextObserver(this, 0));
        getViewModel().responseLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
        getViewModel().idpErrorCode.observe(getViewLifecycleOwner(), new TextObserver(this, 1));
        getViewModel().idpErrorMsgTh.observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
        // Clicks go to the shared dispatcher selected by code 18, which receives this fragment.
        getBinding().btn.setOnClickListener(new ClickDispatcher(18, this));
    }

    public NdidStatusErrorFragment() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the base class has torn down the view.
        clearCachedValues();
    }

    @Override
    public final void clearCachedValues() {
        _$_findViewCache.clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
