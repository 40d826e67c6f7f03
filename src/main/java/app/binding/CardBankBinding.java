/*
 * Holds references to the five views of one bank row and returns the outer ConstraintLayout as the
 * root.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * One bank row of the NDID bank list.
 */
public final class CardBankBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomImageView bankIcon;
    public final CustomTextView bankName;
    /**
     * A text view, not an image view, even though it is named as an icon.
     */
    public final CustomTextView checkIcon;
    /**
     * A second ConstraintLayout, separate from rootView; getRoot never returns it.
     */
    public final ConstraintLayout layout;

    public CardBankBinding(ConstraintLayout rootView, CustomImageView bankIcon, CustomTextView bankName, CustomTextView checkIcon, ConstraintLayout layout) {
        this.rootView = rootView;
        this.bankIcon = bankIcon;
        this.bankName = bankName;
        this.checkIcon = checkIcon;
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
