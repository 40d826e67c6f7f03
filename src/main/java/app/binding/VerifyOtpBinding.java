/*
 * Holds the OTP screen's root scroll view, number pad, PIN view, description, reference-code and
 * renew texts, and its toolbar. The constructor only stores them, and getRoot returns the
 * NestedScrollView root. Nothing here links the pad to the PIN view, so any wiring between them
 * lies with the code that uses this binding.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PasscodeValidatorView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of fragment_pwd_verify_otp, the OTP step of the forgot flow (the account-opening OTP
 * screen has its own binding.VerifyOtpBinding). The fragment looks the views up itself.
 */
public final class VerifyOtpBinding implements ViewBinding {
    public final NestedScrollView root;
    public final CustomNumPinView numPad;
    public final CustomTextView otpDesc;
    public final PasscodeValidatorView pin;
    public final CustomTextView refCode;
    public final CustomTextView renewOtp;
    public final CustomToolbar toolbar;

    /**
     * No argument is checked, and a null view is stored as is.
     */
    public VerifyOtpBinding(NestedScrollView root, CustomNumPinView numPad, CustomTextView otpDesc,
            PasscodeValidatorView pin, CustomTextView refCode, CustomTextView renewOtp, CustomToolbar toolbar) {
        this.root = root;
        this.numPad = numPad;
        this.otpDesc = otpDesc;
        this.pin = pin;
        this.refCode = refCode;
        this.renewOtp = renewOtp;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
