/*
 * Holds six views of one filter chip: two ConstraintLayouts, a CardView, a LinearLayout and two
 * text views. The constructor stores them unchanged, and getRoot returns root rather than the
 * inner layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of card_reward_filter, one filter chip (RewardFilterAdapter): an icon glyph and a label
 * in a card.
 */
public final class CardRewardFilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as a text view even though it is named img, so the image setters of ImageView cannot
     * be used on it.
     */
    public final CustomTextView img;
    public final ConstraintLayout layout;
    public final CardView layoutCardView;
    public final LinearLayout layoutCardViewLinear;
    public final CustomTextView text;

    public CardRewardFilterBinding(ConstraintLayout root, CustomTextView img, ConstraintLayout layout, CardView layoutCardView, LinearLayout layoutCardViewLinear, CustomTextView text) {
        this.root = root;
        this.img = img;
        this.layout = layout;
        this.layoutCardView = layoutCardView;
        this.layoutCardViewLinear = layoutCardViewLinear;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
