/*
 * Fragment that shows a captured image for review. onCreateView inflates the layout, checks that
 * eight child views exist and keeps the next button, image view and re-capture button in the
 * binding. onActivityCreated subscribes to the view model's imagePreviewEvent and wires both
 * buttons to click dispatchers. Back presses go through a lazily built
 * ImagePreviewBackPressedCallback, and onDestroyView clears the view cache.
 */
package app.authentication.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.ImagePreviewBinding;
import app.dialog.ClickDispatcher;
import app.dialog.ClickDispatcher2;
import app.dispatch.MultiCallback;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ImagePreviewFragment extends AuthenticationFragment<ImagePreviewBinding> {

    public static final Companion Companion = new Companion(null);

    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Holds the ImagePreviewBackPressedCallback; the Lazy creates it on the first getValue and
     * returns the same instance afterwards.
     */
    public final Lazy backPressedCallback4;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public ImagePreviewFragment() {
        final class BackPressedFactory extends Lambda implements Function0 {
            public BackPressedFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The callback is bound to this fragment instance, which the local class captures.
                return new ImagePreviewBackPressedCallback(ImagePreviewFragment.this);
            }
        }
        this.backPressedCallback4 = gb.g_2.b(new BackPressedFactory());
    }

    @Override
    public final void clearCachedValues() {
        this.viewCache.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        // Every caller gets the object created on the first call, never a new callback.
        return (OnBackPressedCallback) this.backPressedCallback4.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCachedValues();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the non-null check runs here; all setup happens in onActivityCreated.
        sb.i_2.f(view, "view");
    }

    /**
     * The subscription below uses getViewLifecycleOwner, which throws IllegalStateException if the
     * view has not been created, and ties delivery to the view's lifecycle.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The event observer and both click listeners read the binding, so onCreateView must have
        // set it before onActivityCreated() runs.
        getViewModel().imagePreviewEvent.observe(getViewLifecycleOwner(), new MultiCallback(4, this));
        ((ImagePreviewBinding) getBinding()).reCaptureBtn.setOnClickListener(new ClickDispatcher(13, this));
        ((ImagePreviewBinding) getBinding()).nextBtn.setOnClickListener(new ClickDispatcher2(11, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sb.i_2.f(inflater, "inflater");
        // attachToRoot is false, as the fragment manager adds the returned root itself.
        View view = inflater.inflate(R.layout.fragment_auth_image_preview, container, false);
        // Every required child must exist; the id of the first missing one is reported.
        int id = R.id.end_guide;
        if ((Guideline) a0.a_2.s(view, R.id.end_guide) != null) {
            id = R.id.next_btn;
            CustomButtonView nextBtn = (CustomButtonView) a0.a_2.s(view, R.id.next_btn);
            if (nextBtn != null) {
                id = R.id.preview;
                AppCompatImageView preview = (AppCompatImageView) a0.a_2.s(view, R.id.preview);
                if (preview != null) {
                    id = R.id.re_capture_btn;
                    CustomButtonView reCaptureBtn = (CustomButtonView) a0.a_2.s(view, R.id.re_capture_btn);
                    if (reCaptureBtn != null) {
                        id = R.id.start_guide;
                        if ((Guideline) a0.a_2.s(view, R.id.start_guide) != null) {
                            id = R.id.success_icon;
                            if ((CustomImageView) a0.a_2.s(view, R.id.success_icon) != null) {
                                id = R.id.text01;
                                if ((CustomTextView) a0.a_2.s(view, R.id.text01) != null) {
                                    id = R.id.toolbar;
                                    if ((CustomToolbar) a0.a_2.s(view, R.id.toolbar) != null) {
                                        // The two guidelines, success_icon, text01 and toolbar
                                        // must exist but are not kept. nextBtn, preview and
                                        // reCaptureBtn are the only views the binding holds.
                                        binding = new ImagePreviewBinding((ConstraintLayout) view, nextBtn, preview, reCaptureBtn);
                                        return ((ImagePreviewBinding) getBinding()).rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // For example, if success_icon is absent, id still holds R.id.success_icon when the nested
        // checks fall through, so its full resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
