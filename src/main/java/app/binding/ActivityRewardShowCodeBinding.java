/*
 * Holds the reward code screen's views and is built only through its constructor; the class has no
 * inflate or bind. The constructor stores each argument as given, without null checks. viewPager
 * is filled from the same argument as viewPagerRedeemCode, so both fields refer to one ViewPager2.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding of activity_reward_show_code. RewardShowCodeActivity looks the views up itself;
 * viewPager is the name its copy button reads for viewPagerRedeemCode.
 */
public final class ActivityRewardShowCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView backBtn;
    /**
     * Typed as plain View, so any view class placed here fits the field.
     */
    public final View blur;
    public final CustomTextView copyCode;
    public final CustomTextView countdownTime;
    public final CustomTextView expireTime;
    public final DotsIndicator indicator;
    public final CustomTextView shopName;
    public final CustomButtonView submit;
    public final CustomTextView title;
    public final ViewPager2 viewPagerRedeemCode;
    public final ViewPager2 viewPager;

    public ActivityRewardShowCodeBinding(ConstraintLayout rootView, CardView backBtn, View blur, CustomTextView copyCode, CustomTextView countdownTime, CustomTextView expireTime, DotsIndicator indicator, CustomTextView shopName, CustomButtonView submit, CustomTextView title, ViewPager2 viewPagerRedeemCode) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.blur = blur;
        this.copyCode = copyCode;
        this.countdownTime = countdownTime;
        this.expireTime = expireTime;
        this.indicator = indicator;
        this.shopName = shopName;
        this.submit = submit;
        this.title = title;
        this.viewPagerRedeemCode = viewPagerRedeemCode;
        // Same reference as viewPagerRedeemCode; a page change made through either field shows
        // through the other.
        this.viewPager = viewPagerRedeemCode;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
