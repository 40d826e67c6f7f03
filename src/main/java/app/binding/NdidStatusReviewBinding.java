/*
 * Holds the views of the NDID pending page as final fields set once by the constructor. getRoot
 * returns the NestedScrollView, so the whole page scrolls as one.
 */
package app.binding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * The NDID pending page: countdown, reference code and the chosen bank.
 */
public final class NdidStatusReviewBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CustomImageView bankLogo;
    public final CustomButtonView btn;
    public final CustomTextView countdownTime;
    public final CustomTextView refCode;
    public final CustomTextView title;
    public final CustomTextView verifyOtherBank;

    /**
     * Takes every view already found and does no lookup or null check here, so a caller that
     * passes null gets a binding with a null field.
     */
    public NdidStatusReviewBinding(NestedScrollView rootView, CustomImageView bankLogo, CustomButtonView btn, CustomTextView countdownTime, CustomTextView refCode, CustomTextView title, CustomTextView verifyOtherBank) {
        this.rootView = rootView;
        this.bankLogo = bankLogo;
        this.btn = btn;
        this.countdownTime = countdownTime;
        this.refCode = refCode;
        this.title = title;
        this.verifyOtherBank = verifyOtherBank;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
