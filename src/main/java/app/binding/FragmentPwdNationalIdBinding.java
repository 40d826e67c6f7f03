/*
 * Holds the national-ID step's ConstraintLayout root, alert view, toolbar, next button and ID text
 * field. Every field is final and is set once by the constructor, and getRoot hands back the root.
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
 * Binding of fragment_pwd_national_id (the national-ID step of the forgot
 * flow). The fragment looks the views up itself and builds this holder.
 */
public final class FragmentPwdNationalIdBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomAlertView alertCitizenView;
    public final CustomToolbar toolbar;
    public final CustomButtonView nextBtn;
    public final CustomEditTextView nationalEdt;

    public FragmentPwdNationalIdBinding(ConstraintLayout root, CustomAlertView alertCitizenView, CustomToolbar toolbar,
            CustomButtonView nextBtn, CustomEditTextView nationalEdt) {
        // There are no null checks, so any argument, null included, is stored as given; non-null
        // views depend on the caller's own lookups.
        this.root = root;
        this.alertCitizenView = alertCitizenView;
        this.toolbar = toolbar;
        this.nextBtn = nextBtn;
        this.nationalEdt = nationalEdt;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
