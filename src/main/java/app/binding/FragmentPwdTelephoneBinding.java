/*
 * Holds the phone-number step's ConstraintLayout root, alert view, toolbar, next button and phone
 * text field. The fields are final and set once in the constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomAlertView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;

/**
 * Binding of fragment_pwd_telephone (the phone-number step of the forgot
 * flow). The fragment looks the views up itself and builds this holder.
 */
public final class FragmentPwdTelephoneBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomAlertView alertTelephoneView;
    public final CustomToolbar toolbar;
    public final CustomButtonView nextBtn;
    public final CustomEditTextView telephoneEdt;

    public FragmentPwdTelephoneBinding(ConstraintLayout root, CustomAlertView alertTelephoneView, CustomToolbar toolbar,
            CustomButtonView nextBtn, CustomEditTextView telephoneEdt) {
        // Each argument is stored without a null check, so a failed lookup by the caller shows up
        // only when the field is first used.
        this.root = root;
        this.alertTelephoneView = alertTelephoneView;
        this.toolbar = toolbar;
        this.nextBtn = nextBtn;
        this.telephoneEdt = telephoneEdt;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
