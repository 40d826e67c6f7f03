/*
 * Shows one RewardDetail, passed in under the "MODEL" argument, as a page with four texts, an
 * image and two buttons. onCreateView inflates the layout and builds the binding, and fails if any
 * expected child view is absent. onActivityCreated, which the framework calls after it, fills the
 * views. It then hides texts that have nothing to show through updateTextVisibility, and hides
 * buttons depending on pointCost and quantity. The view model is fetched lazily from the hosting
 * activity, so pages in the same activity share one instance, and onDestroyView empties the view
 * cache.
 */
package app.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentAboutUsBinding;
import app.dialog.ClickDispatcher;
import app.dialog.ClickDispatcher2;
import app.points.model.RewardDetail;
import app.ui.BaseFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import stdlib.LazyKt;

import text.Strings;

import app.util.DialogUtils;

public final class AboutUsFragment extends BaseFragment<FragmentAboutUsBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Second name for the same object; both fields hold the one Companion instance.
     */
    public static final Companion companion = Companion;

    /**
     * Emptied by clearCachedValues each time the view is destroyed.
     */
    public LinkedHashMap viewCache;
    /**
     * Built on the first access of its value. That access needs the fragment to be attached,
     * because the initializer calls requireActivity.
     */
    public final Lazy viewModel = LazyKt.lazy(new AboutUsViewModelInitializer());

    // Creates the view model scoped to the hosting activity.
    public final class AboutUsViewModelInitializer extends Lambda<AboutUsViewModel> implements Function0<AboutUsViewModel> {
        public AboutUsViewModelInitializer() {
            super(0);
        }

        @Override
        public final AboutUsViewModel invoke() {
            // Because the provider is keyed on the activity, every AboutUsFragment hosted by that
            // activity receives the same AboutUsViewModel, and it lives longer than each
            // fragment's view.
            return (AboutUsViewModel) new ViewModelProvider(AboutUsFragment.this.requireActivity()).get(AboutUsViewModel.class);
        }
    }

    public AboutUsFragment() {
        this.viewCache = new LinkedHashMap();
    }

    // Hides empty, blank or "-" texts; the title only becomes invisible so it keeps its space.
    public final void updateTextVisibility(CustomTextView customTextView, String str) {
        // A null or blank text, or exactly "-", counts as empty. For example "  " and "-" both
        // hide the view, while " - " is neither blank nor equal to "-" and stays visible.
        if ((str == null || str.length() == 0) || Strings.isBlank(str) || Intrinsics.areEqual(str, "-")) {
            customTextView.setVisibility(View.GONE);
            // For the title view only, the GONE set just above is overridden. The view is matched
            // by equality with the binding's current title.
            if (Intrinsics.areEqual(customTextView, getBinding().title)) {
                customTextView.setVisibility(View.INVISIBLE);
                return;
            }
            return;
        }
        // The visible case sets VISIBLE explicitly, so a view hidden for earlier text shows again.
        customTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void clearCachedValues() {
        // Runs from onDestroyView, so viewCache is empty whenever the view is torn down.
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        // onActivityCreated runs after onCreateView, so getBinding() already returns the binding
        // built there.
        super.onActivityCreated(bundle);
        getBinding().leftButton.setOnClickListener(new ClickDispatcher2(25, this));
        getBinding().rightButton.setOnClickListener(new ClickDispatcher(27, this));
        RewardDetail rewardDetail;
        Bundle arguments = getArguments();
        // Falls back to a locally built RewardDetail when there are no arguments or no parcelable
        // under "MODEL", which is the key AboutUsPagerAdapter uses.
        if (arguments == null || (rewardDetail = (RewardDetail) arguments.getParcelable("MODEL")) == null) {
            rewardDetail = new RewardDetail(0, 0, 0, null, null, null, null, 127, null);
        }
        getBinding().title.setText(rewardDetail.name);
        // The subtitle text comes from the imageUrl field, and its visibility below is decided
        // from that same field.
        getBinding().subTitle.setText(rewardDetail.imageUrl);
        CustomTextView customTextView = getBinding().des;
        String code = rewardDetail.code;
        // Throws if code is null, so setup stops here before des2, the image, the visibility
        // checks and the buttons are handled.
        Intrinsics.checkNotNull(code);
        // Underscores are dropped only from the shown text. Visibility below tests the raw code,
        // so a code of "_" leaves des visible with empty text.
        customTextView.setText(Strings.replace(code, "_", ""));
        getBinding().des2.setText(rewardDetail.description);
        // stock is used as a drawable resource ID for the image background.
        getBinding().img.setBackgroundResource(rewardDetail.stock);
        CustomTextView customTextView2 = getBinding().title;
        Intrinsics.checkNotNullExpressionValue(customTextView2, "binding.title");
        updateTextVisibility(customTextView2, rewardDetail.name);
        CustomTextView customTextView3 = getBinding().subTitle;
        Intrinsics.checkNotNullExpressionValue(customTextView3, "binding.subTitle");
        updateTextVisibility(customTextView3, rewardDetail.imageUrl);
        CustomTextView customTextView4 = getBinding().des;
        Intrinsics.checkNotNullExpressionValue(customTextView4, "binding.des");
        updateTextVisibility(customTextView4, rewardDetail.code);
        CustomTextView customTextView5 = getBinding().des2;
        Intrinsics.checkNotNullExpressionValue(customTextView5, "binding.des2");
        updateTextVisibility(customTextView5, rewardDetail.description);
        FragmentAboutUsBinding binding = getBinding();
        // A pointCost of 0 hides the left button. These checks only hide; nothing here makes a
        // button visible again.
        if (rewardDetail.pointCost == 0) {
            getBinding().leftButton.setVisibility(View.GONE);
        }
        // The right button hides when pointCost equals quantity, e.g. 5 and 5. When both are 0,
        // both buttons hide.
        if (rewardDetail.pointCost == rewardDetail.quantity) {
            getBinding().rightButton.setVisibility(View.GONE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        clearCachedValues();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_aboutus, viewGroup, false);
        // missingId always holds the ID currently being looked up. The exception below therefore
        // reports the first absent view, in the order des, des_2, img, left_button, right_button,
        // sub_title, title.
        int missingId = R.id.des;
        CustomTextView customTextView = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.des);
        if (customTextView != null) {
            missingId = R.id.des_2;
            CustomTextView customTextView2 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.des_2);
            if (customTextView2 != null) {
                missingId = R.id.img;
                CustomImageView customImageView = (CustomImageView) DialogUtils.findChildViewById(inflate, R.id.img);
                if (customImageView != null) {
                    missingId = R.id.left_button;
                    CustomTextView customTextView3 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.left_button);
                    if (customTextView3 != null) {
                        missingId = R.id.right_button;
                        CustomTextView customTextView4 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.right_button);
                        if (customTextView4 != null) {
                            missingId = R.id.sub_title;
                            CustomTextView customTextView5 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.sub_title);
                            if (customTextView5 != null) {
                                missingId = R.id.title;
                                CustomTextView customTextView6 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.title);
                                if (customTextView6 != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root element must be one.
                                    binding = new FragmentAboutUsBinding((ConstraintLayout) inflate, customTextView, customTextView2, customImageView, customTextView3, customTextView4, customTextView5, customTextView6);
                                    return getBinding().getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; the class has no state.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
