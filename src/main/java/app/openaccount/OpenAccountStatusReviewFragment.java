/*
 * Inflates the open-account review layout, confirms that twelve expected child views are present,
 * and binds the root, action button, two constraint sections and state view. After the activity is
 * created, it sets a click dispatcher on the button and schedules a dispatch runnable to run three
 * seconds later. Back presses go to a lazily built StatusReviewBackCallback, which shows a new
 * OpenAccountStatusInfoFragment. When the view is destroyed, a per-instance cache is cleared after
 * the base class teardown.
 */
package app.openaccount;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.core.widget.NestedScrollView;

import app.binding.FragmentOpenAccountStatusReviewBinding;
import app.dialog.ClickDispatcher;
import app.dispatch.DispatchRunnable;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomOpenAccountStateView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;

import sb.i_2;

public final class OpenAccountStatusReviewFragment extends AuthenticationFragment<FragmentOpenAccountStatusReviewBinding> {
    /**
     * Nothing in this class adds entries; it is only emptied in clearCachedValues.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Created on the first getOnBackPressedCallback call and then reused, so enabling, disabling
     * or removing it always acts on one instance.
     */
    public final Lazy backPressedCallback7 =
        gb.g_2.b(new Function0() {
            @Override
            public final Object invoke() {
                return new StatusReviewBackCallback(OpenAccountStatusReviewFragment.this);
            }
        });
    /**
     * Empty companion; both static fields refer to the same instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");

        // attachToRoot is false, so the fragment machinery, not the inflater, adds the view to the
        // container.
        View inflatedView = inflater.inflate(R.layout.fragment_auth_open_account_status_review, container, false);

        // Reassigned before each of the twelve lookups; at the first null it still names that view
        // for the exception at the end.
        int missingViewId = R.id.btn;

        CustomButtonView btn = (CustomButtonView) a0.a_2.s(inflatedView, missingViewId);

        if (btn != null) {
            missingViewId = R.id.button_layout;
            FrameLayout buttonLayout = (FrameLayout) a0.a_2.s(inflatedView, missingViewId);

            if (buttonLayout != null) {
                missingViewId = R.id.constrain01;
                ConstraintLayout constrain01 = (ConstraintLayout) a0.a_2.s(inflatedView, missingViewId);

                if (constrain01 != null) {
                    missingViewId = R.id.constrain02;
                    ConstraintLayout constrain02 = (ConstraintLayout) a0.a_2.s(inflatedView, missingViewId);

                    if (constrain02 != null) {
                        missingViewId = R.id.icon01;
                        CustomImageView icon01 = (CustomImageView) a0.a_2.s(inflatedView, missingViewId);

                        if (icon01 != null) {
                            missingViewId = R.id.icon02;
                            CustomImageView icon02 = (CustomImageView) a0.a_2.s(inflatedView, missingViewId);

                            if (icon02 != null) {
                                missingViewId = R.id.state;
                                CustomOpenAccountStateView state = (CustomOpenAccountStateView) a0.a_2.s(inflatedView, missingViewId);

                                if (state != null) {
                                    missingViewId = R.id.text01;
                                    CustomTextView text01 = (CustomTextView) a0.a_2.s(inflatedView, missingViewId);

                                    if (text01 != null) {
                                        missingViewId = R.id.text02;
                                        CustomTextView text02 = (CustomTextView) a0.a_2.s(inflatedView, missingViewId);

                                        if (text02 != null) {
                                            missingViewId = R.id.title01;
                                            CustomTextView title01 = (CustomTextView) a0.a_2.s(inflatedView, missingViewId);

                                            if (title01 != null) {
                                                missingViewId = R.id.title02;
                                                CustomTextView title02 = (CustomTextView) a0.a_2.s(inflatedView, missingViewId);

                                                if (title02 != null) {
                                                    missingViewId = R.id.toolbar;
                                                    CustomToolbar toolbar = (CustomToolbar) a0.a_2.s(inflatedView, missingViewId);

                                                    if (toolbar != null) {
                                                        // Assumes the inflated root is a NestedScrollView; a
                                                        // root of any other class fails with
                                                        // ClassCastException.
                                                        NestedScrollView root = (NestedScrollView) inflatedView;

                                                        // Keeps five of the found views; the rest, such as
                                                        // the icons and texts, are checked for presence
                                                        // only.
                                                        binding = new FragmentOpenAccountStatusReviewBinding(root, btn, constrain01, constrain02, state);

                                                        // The returned root is the same view object as
                                                        // inflatedView.
                                                        return ((FragmentOpenAccountStatusReviewBinding) getBinding()).root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message carries the full resource name of
        // the first missing view.
        String missingViewName = inflatedView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    @Override
    public final void clearCachedValues() {
        // Runs from onDestroyView after super.onDestroyView(), when the view is being torn down.
        this.viewCache.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        return (OnBackPressedCallback) this.backPressedCallback7.getValue();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // The base setup runs before the binding is touched; onCreateView assigned the binding
        // earlier in the lifecycle.
        super.onActivityCreated(savedInstanceState);

        ((FragmentOpenAccountStatusReviewBinding) getBinding()).btn.setOnClickListener(new ClickDispatcher(20, this));

        // Handler() with no Looper argument uses the calling thread's looper, which is the main
        // thread for this lifecycle call. The runnable fires after 3000 ms, and each run of
        // onActivityCreated schedules another post.
        new Handler().postDelayed(new DispatchRunnable(12, this), 3000L);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCachedValues();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
