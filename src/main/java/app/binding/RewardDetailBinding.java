/*
 * Inflates the reward detail layout and gathers its eighteen views into final fields. inflate
 * reads the layout with no parent, then resolves every id through find. find turns an absent view
 * into an exception naming that id, so inflate never returns a binding with a missing view. The
 * constructor only stores its arguments, and getRoot returns the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomConversionPointImage;
import co.th.sbito.application.utility.customview.CustomConversionPointView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of activity_reward_detail (RewardDetailActivity): the reward's image or conversion
 * picture, its texts, the two redeem counters (transfer-point rewards only) and the redeem button.
 */
public final class RewardDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView backBtn;
    public final CustomTextView condition;
    public final CustomConversionPointView conversion;
    public final CustomConversionPointImage conversionImg;
    public final CustomTextView date;
    public final CustomTextView des;
    public final Group groupUsedRewards;
    public final Group groupUsedThisMonthRewards;
    public final CustomImageView img;
    public final CustomButtonView redeemBtn;
    public final CustomTextView shopName;
    public final CustomTextView term;
    public final CustomTextView title;
    public final CustomTextView usedRewards;
    public final CustomTextView usedRewardsLimit;
    public final CustomTextView usedThisMonthRewards;
    public final CustomTextView usedThisMonthRewardsLimit;

    /**
     * When called directly nothing is checked; only inflate guarantees that every view is present.
     */
    public RewardDetailBinding(ConstraintLayout root, CardView backBtn, CustomTextView condition, CustomConversionPointView conversion, CustomConversionPointImage conversionImg, CustomTextView date, CustomTextView des, Group groupUsedRewards, Group groupUsedThisMonthRewards, CustomImageView img, CustomButtonView redeemBtn, CustomTextView shopName, CustomTextView term, CustomTextView title, CustomTextView usedRewards, CustomTextView usedRewardsLimit, CustomTextView usedThisMonthRewards, CustomTextView usedThisMonthRewardsLimit) {
        this.root = root;
        this.backBtn = backBtn;
        this.condition = condition;
        this.conversion = conversion;
        this.conversionImg = conversionImg;
        this.date = date;
        this.des = des;
        this.groupUsedRewards = groupUsedRewards;
        this.groupUsedThisMonthRewards = groupUsedThisMonthRewards;
        this.img = img;
        this.redeemBtn = redeemBtn;
        this.shopName = shopName;
        this.term = term;
        this.title = title;
        this.usedRewards = usedRewards;
        this.usedRewardsLimit = usedRewardsLimit;
        this.usedThisMonthRewards = usedThisMonthRewards;
        this.usedThisMonthRewardsLimit = usedThisMonthRewardsLimit;
    }

    /**
     * Inflates with no parent. Every view is required: the first id missing from the layout is
     * named in the exception.
     */
    public static RewardDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the layout_
        // attributes on the root are not applied because there is no parent to build params from.
        View view = inflater.inflate(R.layout.activity_reward_detail, null, false);
        // The root is cast to ConstraintLayout and each lookup to its view's type, so a layout
        // whose root or view has another type fails with ClassCastException. Arguments are
        // evaluated left to right, so the first missing id in this list is the one reported.
        return new RewardDetailBinding((ConstraintLayout) view, (CardView) find(view, R.id.back_btn),
                (CustomTextView) find(view, R.id.condition), (CustomConversionPointView) find(view, R.id.conversion),
                (CustomConversionPointImage) find(view, R.id.conversion_img), (CustomTextView) find(view, R.id.date),
                (CustomTextView) find(view, R.id.des), (Group) find(view, R.id.group_used_rewards),
                (Group) find(view, R.id.group_used_this_month_rewards), (CustomImageView) find(view, R.id.img),
                (CustomButtonView) find(view, R.id.redeem_btn), (CustomTextView) find(view, R.id.shop_name),
                (CustomTextView) find(view, R.id.term), (CustomTextView) find(view, R.id.title),
                (CustomTextView) find(view, R.id.used_rewards), (CustomTextView) find(view, R.id.used_rewards_limit),
                (CustomTextView) find(view, R.id.used_this_month_rewards),
                (CustomTextView) find(view, R.id.used_this_month_rewards_limit));
    }

    /**
     * Returns the child that the lookup finds for id under root, and never returns null.
     */
    private static View find(View root, int id) {
        View child = a0.a_2.s(root, id);
        if (child == null) {
            // getResourceName gives the full resource name, so a missing back_btn yields a message
            // ending in ":id/back_btn" rather than a raw integer.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
