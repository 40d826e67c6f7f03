package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomImageView;

/**
 * Binding of card_home_reward, one card of the home screen's horizontal reward lists
 * (RewardCardAdapter). The root is also the clickable layout.
 */
public final class ItemRewardCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomImageView img;
    public final ConstraintLayout layout;

    public ItemRewardCardBinding(ConstraintLayout rootView, CustomImageView img, ConstraintLayout layout) {
        this.rootView = rootView;
        this.img = img;
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
