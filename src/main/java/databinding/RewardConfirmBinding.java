/*
 * Holds the views of the redeem confirmation dialog so code can reach them as fields. The
 * constructor receives each view already created and stores it, and getRoot returns the top
 * ConstraintLayout, the view to show. Nothing here inflates views or looks them up.
 */
package databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomConversionPointView;
import co.th.sbito.application.utility.customview.CustomLoading;
import co.th.sbito.application.utility.customview.CustomSelectPointView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/** Binding of dialog_reward_confirm, the redeem confirmation with its point selector. */
public final class RewardConfirmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView cardImg;
    public final CustomConversionPointView conversion;
    public final CustomTextView des;
    public final CustomTextView expireDate;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    public final Group groupConversion;
    public final CustomImageView img;
    /**
     * leftButton and rightButton are plain CustomTextView views; any click handling is set by
     * whoever holds the binding.
     */
    public final CustomTextView leftButton;
    public final CustomLoading loading;
    public final CustomTextView maxConversion;
    public final CustomTextView pointBalanceAfter;
    public final CustomTextView pointOri;
    public final CustomTextView pointResult;
    public final CustomTextView pointResultText;
    public final CustomTextView pointSelect;
    public final CustomTextView rightButton;
    public final CustomSelectPointView selectPointView;
    public final CustomTextView title;

    /**
     * Arguments come in the same order as the fields, and each is stored unchanged. Since many
     * share the CustomTextView type, passing them in the wrong order compiles but binds views to
     * the wrong fields.
     */
    public RewardConfirmBinding(ConstraintLayout root, CardView cardImg, CustomConversionPointView conversion,
            CustomTextView des, CustomTextView expireDate, Group groupConversion, CustomImageView img,
            CustomTextView leftButton, CustomLoading loading, CustomTextView maxConversion,
            CustomTextView pointBalanceAfter, CustomTextView pointOri, CustomTextView pointResult,
            CustomTextView pointResultText, CustomTextView pointSelect, CustomTextView rightButton,
            CustomSelectPointView selectPointView, CustomTextView title) {
        this.root = root;
        this.cardImg = cardImg;
        this.conversion = conversion;
        this.des = des;
        this.expireDate = expireDate;
        this.groupConversion = groupConversion;
        this.img = img;
        this.leftButton = leftButton;
        this.loading = loading;
        this.maxConversion = maxConversion;
        this.pointBalanceAfter = pointBalanceAfter;
        this.pointOri = pointOri;
        this.pointResult = pointResult;
        this.pointResultText = pointResultText;
        this.pointSelect = pointSelect;
        this.rightButton = rightButton;
        this.selectPointView = selectPointView;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
