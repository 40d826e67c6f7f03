/*
 * Inflates the open-account status layout, checks that each expected child view exists, and keeps
 * a binding to the root, next button, list and toolbar. Once the activity is created, it observes
 * the view model's openAccountItems with the view's lifecycle. It also wires the toolbar back
 * button to CloseStatusAction and the next button to a dispatcher. System back presses go through
 * a lazily created StatusInfoBackCallback, which opens an image preview. When the view is torn
 * down, a per-instance view cache is cleared after the base class has done its own teardown.
 */
package app.openaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.activity.OnBackPressedCallback;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentOpenAccountStatusInfoBinding;
import app.dialog.ClickDispatcher2;
import app.dispatch.MultiCallback;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomOpenAccountStateView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;

import sb.i_2;

public final class OpenAccountStatusInfoFragment extends AuthenticationFragment<FragmentOpenAccountStatusInfoBinding> {
    /**
     * Nothing in this class adds entries; it is only emptied in clearCachedValues.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Built on the first getOnBackPressedCallback call and reused after that, so the base class
     * always gets the same callback instance for this fragment.
     */
    public final Lazy backPressedCallback6 = gb.g_2.b(new Function0() {
        @Override
        public final Object invoke() {
                return new StatusInfoBackCallback(OpenAccountStatusInfoFragment.this);
            }
        });
    /**
     * Empty companion object; the lower-case field is an alias for the same instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");

        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // system attaches the returned view.
        View inflatedView = inflater.inflate(R.layout.fragment_auth_open_account_status_info, container, false);

        // Updated before every lookup, so when a lookup returns null it still holds the ID that
        // failed, and the exception at the end reports that ID.
        int missingViewId = R.id.account_status;

        CustomOpenAccountStateView accountStatus = (CustomOpenAccountStateView) a0.a_2.s(inflatedView, missingViewId);

        if (accountStatus != null) {
            missingViewId = R.id.button_bg;
            FrameLayout buttonBg = (FrameLayout) a0.a_2.s(inflatedView, missingViewId);

            if (buttonBg != null) {
                missingViewId = R.id.mock_view;
                View mockView = a0.a_2.s(inflatedView, missingViewId);

                if (mockView != null) {
                    missingViewId = R.id.next_btn;
                    CustomButtonView nextBtn = (CustomButtonView) a0.a_2.s(inflatedView, missingViewId);

                    if (nextBtn != null) {
                        missingViewId = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) a0.a_2.s(inflatedView, missingViewId);

                        if (recyclerView != null) {
                            missingViewId = R.id.status_card;
                            CardView statusCard = (CardView) a0.a_2.s(inflatedView, missingViewId);

                            if (statusCard != null) {
                                missingViewId = R.id.status_frame;
                                FrameLayout statusFrame = (FrameLayout) a0.a_2.s(inflatedView, missingViewId);

                                if (statusFrame != null) {
                                    missingViewId = R.id.sub_title;
                                    CustomTextView subTitle = (CustomTextView) a0.a_2.s(inflatedView, missingViewId);

                                    if (subTitle != null) {
                                        missingViewId = R.id.title;
                                        CustomTextView title = (CustomTextView) a0.a_2.s(inflatedView, missingViewId);

                                        if (title != null) {
                                            missingViewId = R.id.toolbar;
                                            CustomToolbar toolbar = (CustomToolbar) a0.a_2.s(inflatedView, missingViewId);

                                            if (toolbar != null) {
                                                // The cast assumes the layout's root is a
                                                // NestedScrollView; any other root type throws
                                                // ClassCastException.
                                                NestedScrollView root = (NestedScrollView) inflatedView;

                                                // Only four of the ten checked views are kept; the
                                                // others are checked for presence but not referenced
                                                // again.
                                                binding = new FragmentOpenAccountStatusInfoBinding(root, nextBtn, recyclerView, toolbar);

                                                return ((FragmentOpenAccountStatusInfoBinding) getBinding()).root;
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

        // If any view is missing, throw a NullPointerException naming the first missing view
        String missingViewName = inflatedView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    @Override
    public final void clearCachedValues() {
        // Called from onDestroyView after super.onDestroyView(), so cached views are dropped when the view is torn down.
        this.viewCache.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        return (OnBackPressedCallback) this.backPressedCallback6.getValue();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // The base call comes first, and getBinding works here because onCreateView has already
        // assigned the binding.
        super.onActivityCreated(savedInstanceState);

        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view registers a fresh observer instead of stacking duplicates.
        getViewModel().openAccountItems.observe(getViewLifecycleOwner(), new MultiCallback(12, this));

        ((FragmentOpenAccountStatusInfoBinding) getBinding()).toolbar.setOnBackClickListener(new CloseStatusAction(this));

        ((FragmentOpenAccountStatusInfoBinding) getBinding()).nextBtn.setOnClickListener(new ClickDispatcher2(18, this));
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
