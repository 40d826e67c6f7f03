/*
 * Holds the root, texts and image of one reward row, so an adapter can fill a row without looking
 * views up. getRoot returns the stored root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of card_reward, one row of the reward list (RewardAdapter). The root is also the
 * clickable layout.
 */
public final class RewardCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView date;
    public final CustomImageView img;
    /**
     * layout is a separate parameter from root, and this class does not require the two to be
     * distinct views.
     */
    public final ConstraintLayout layout;
    public final CustomTextView shopName;
    public final CustomTextView title;

    /**
     * Stores each view as given, with no null or type check.
     */
    public RewardCardBinding(ConstraintLayout root, CustomTextView date, CustomImageView img, ConstraintLayout layout, CustomTextView shopName, CustomTextView title) {
        this.root = root;
        this.date = date;
        this.img = img;
        this.layout = layout;
        this.shopName = shopName;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
