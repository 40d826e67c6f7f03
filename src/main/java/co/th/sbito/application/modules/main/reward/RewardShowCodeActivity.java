/*
 * Displays one redeem code handed over in the launching intent. onCreate inflates the layout,
 * checks each required child by id, builds the binding from them, initializes the HomeViewModel
 * and only then sets the content view. It then reads the RedeemCodeModel extra and fills the shop
 * name and title. It pages the redeem code through a ViewPager2 tied to a dots indicator, wires
 * the click listeners and starts a countdown timer that onDestroy cancels. The activity result is
 * set to OK during creation.
 */
package co.th.sbito.application.modules.main.reward;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ActivityRewardShowCodeBinding;
import app.reward.RedeemCodeModel;
import app.reward.ui.RedeemCodeAdapter;
import app.reward.ui.RewardCountdownTimer;
import app.reward.ui.RewardShowCodeClickListener;
import app.reward.ui.ViewClickListener;

import co.th.sbito.application.R;
import co.th.sbito.application.common.base.BaseActivity;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.Lazy;
import gb.LazyKt;

import hb.h_2;

import home.HomeViewModel;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardShowCodeActivity extends BaseActivity<ActivityRewardShowCodeBinding> {

    /**
     * Created on the first getValue by ViewModelInjector, which asks Koin for a HomeViewModel
     * scoped to this activity; getViewModel and onCreate both read this same instance.
     */
    public final Lazy<HomeViewModel> viewModelLazy = LazyKt.a(3, new ViewModelInjector(this, null, null));
    @Override
    public final ViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public LinkedHashMap cachedViews = new LinkedHashMap();
    @Override
    public final void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    /**
     * Returns the cached view for the id, or else calls findViewById and caches a hit; a missing
     * id is not cached, so every later call searches again.
     */
    @Override
    public final View _$_findCachedViewById(int i10) {
        LinkedHashMap linkedHashMap = this.cachedViews;
        View view = (View) linkedHashMap.get(i10);
        if (view == null) {
            View findViewById = findViewById(i10);
            if (findViewById != null) {
                linkedHashMap.put(i10, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Null until onCreate starts the timer, which is why onDestroy checks it before cancelling.
     */
    public RewardCountdownTimer countDownTimer;
    /**
     * Empty placeholder that onCreate replaces with the intent extra, or with a fresh empty model.
     */
    public RedeemCodeModel code = new RedeemCodeModel(null, null, null, null, null, 31, null);
    public String label = "";

    @Override
    public final void initEventListener() {
        // Copy and submit share one listener class and are told apart by the index 0 or 1;
        // getBinding must already be set, so this runs after setBinding in onCreate.
        getBinding().copyCode.setOnClickListener(new RewardShowCodeClickListener(this, 0));
        getBinding().backBtn.setOnClickListener(new ViewClickListener(1, this));
        getBinding().submit.setOnClickListener(new RewardShowCodeClickListener(this, 1));
    }

    @Override
    public final void initViewModel() {
    }

    // Looks up a child view of the inflated layout and fails with the view's resource name when it is absent.
    private static View requireChildView(View root, int id) {
        View child = a0.a_2.s(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusTextColorBlack();
        View root = getLayoutInflater().inflate(R.layout.activity_reward_show_code, null, false);
        CardView backBtn = (CardView) requireChildView(root, R.id.back_btn);
        View blur = requireChildView(root, R.id.blur);
        CustomTextView copyCode = (CustomTextView) requireChildView(root, R.id.copy_code);
        CustomTextView countdownTime = (CustomTextView) requireChildView(root, R.id.countdown_time);
        CustomTextView expireTime = (CustomTextView) requireChildView(root, R.id.expire_time);
        DotsIndicator indicator = (DotsIndicator) requireChildView(root, R.id.indicator);
        // These three ids are only checked for presence; the binding constructor does not receive
        // them.
        requireChildView(root, R.id.layout);
        requireChildView(root, R.id.layout_code);
        requireChildView(root, R.id.mockStatus);
        CustomTextView shopName = (CustomTextView) requireChildView(root, R.id.shop_name);
        CustomButtonView submit = (CustomButtonView) requireChildView(root, R.id.submit);
        CustomTextView title = (CustomTextView) requireChildView(root, R.id.title);
        ViewPager2 viewPagerRedeemCode = (ViewPager2) requireChildView(root, R.id.view_pager_redeem_code);
        // The root must be a ConstraintLayout or the cast fails; the arguments follow the binding
        // constructor's order.
        setBinding(new ActivityRewardShowCodeBinding((ConstraintLayout) root, backBtn, blur, copyCode, countdownTime,
                expireTime, indicator, shopName, submit, title, viewPagerRedeemCode));
        HomeViewModel viewModel = (HomeViewModel) this.viewModelLazy.getValue();
        viewModel.initialize();
        setContentView(getBinding().rootView);
        // A missing extra falls back to an empty model, so the field reads below never dereference
        // null.
        RedeemCodeModel parcelableExtra = (RedeemCodeModel) getIntent().getParcelableExtra("key_code");
        if (parcelableExtra == null) {
            parcelableExtra = new RedeemCodeModel(null, null, null, null, null, 31, null);
        }
        this.code = parcelableExtra;
        getBinding().shopName.setText(code.extraInfo);
        getBinding().title.setText(code.extraCode);
        getBinding().viewPagerRedeemCode.setAdapter(new RedeemCodeAdapter(h_2.q(code.redeemCode)));
        com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator dotsIndicator = getBinding().indicator;
        ViewPager2 viewPager2 = getBinding().viewPagerRedeemCode;
        // The dots take their count from the pager's adapter, so the adapter is attached first.
        dotsIndicator.setViewPager2(viewPager2);
        initEventListener();
        CustomTextView customTextView = getBinding().countdownTime;
        // The countdown text is shown and the expiry text hidden for as long as this screen lives.
        ViewExtensionKt.visible(customTextView);
        CustomTextView customTextView2 = getBinding().expireTime;
        ViewExtensionKt.gone(customTextView2);
        RewardCountdownTimer countdown = new RewardCountdownTimer(this);
        this.countDownTimer = countdown;
        countdown.start();
        // -1 is Activity.RESULT_OK; it is set before any user action, so the caller gets OK even
        // if the screen is left at once.
        setResult(-1);
    }

    @Override
    public final void onDestroy() {
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            // Stops the timer so it does not keep ticking against a destroyed activity.
            countDownTimer2.cancel();
        }
        super.onDestroy();
    }

}
