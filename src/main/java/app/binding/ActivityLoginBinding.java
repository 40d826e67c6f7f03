/*
 * Wraps the mobile-number step's views in one holder: the inset spacer, number field, next button
 * and forgot-passcode link. inflate builds the layout detached, then resolves the four ids in
 * nested order and returns only when all four are found. Every failure falls through to a single
 * throw at the end.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of activity_login, LoginActivity's mobile-number step; systemUiView takes the status
 * bar's height (MultiCallback.onApplyWindowInsets).
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SystemUISpaceView systemUiView;
    public final CustomEditTextView mobileEdt;
    public final CustomButtonView nextBtn;
    public final CustomTextView forgotPasscode;

    public ActivityLoginBinding(ConstraintLayout root, SystemUISpaceView systemUiView, CustomEditTextView mobileEdt,
            CustomButtonView nextBtn, CustomTextView forgotPasscode) {
        this.root = root;
        this.systemUiView = systemUiView;
        this.mobileEdt = mobileEdt;
        this.nextBtn = nextBtn;
        this.forgotPasscode = forgotPasscode;
    }

    /** The first missing view is named in the exception. */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_login, null, false);
        // i is reassigned just before each lookup, so the shared throw names whichever level
        // failed. For example, if next_btn is missing, i still holds R.id.next_btn when control
        // falls out of the nesting, and the message ends in id/next_btn.
        int i = R.id.system_ui_view;
        SystemUISpaceView systemUiView = (SystemUISpaceView) a0.a_2.s(view, R.id.system_ui_view);
        if (systemUiView != null) {
            i = R.id.mobile_edt;
            CustomEditTextView mobileEdt = (CustomEditTextView) a0.a_2.s(view, R.id.mobile_edt);
            if (mobileEdt != null) {
                i = R.id.next_btn;
                CustomButtonView nextBtn = (CustomButtonView) a0.a_2.s(view, R.id.next_btn);
                if (nextBtn != null) {
                    i = R.id.forgot_passcode;
                    CustomTextView forgotPasscode = (CustomTextView) a0.a_2.s(view, R.id.forgot_passcode);
                    if (forgotPasscode != null) {
                        // The root cast requires activity_login's top element to be a
                        // ConstraintLayout.
                        return new ActivityLoginBinding((ConstraintLayout) view, systemUiView, mobileEdt, nextBtn, forgotPasscode);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // The return is typed View, so a caller that needs the ConstraintLayout reads the root
        // field instead.
        return root;
    }
}
