/*
 * Holds the views of the national-ID and mobile-number form as its caller passes them in. It finds
 * nothing by id itself, and getRoot returns the scroll view. Two alias fields give two of the
 * inputs second names.
 */
package binding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * The national-ID and mobile-number form. mobileNoInput and mobileNoConfirmInput are the names the
 * next-button handler reads the same two fields by.
 */
public final class AddMobileNumberBinding implements ViewBinding {
    public final NestedScrollView root;
    public final CustomTextView back;
    public final CustomEditTextView citizenId;
    public final CustomButtonView nextBtn;
    public final CustomEditTextView telephone;
    public final CustomEditTextView mobileNoInput;
    public final CustomEditTextView mobileNoConfirmInput;

    public AddMobileNumberBinding(NestedScrollView root, CustomTextView back, CustomEditTextView citizenId, CustomButtonView nextBtn, CustomEditTextView telephone) {
        this.root = root;
        this.back = back;
        this.citizenId = citizenId;
        this.nextBtn = nextBtn;
        this.telephone = telephone;
        // Same object as telephone.
        this.mobileNoInput = telephone;
        // Aliases citizenId, not a second phone field: reading mobileNoConfirmInput reads the
        // national-ID input.
        this.mobileNoConfirmInput = citizenId;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
