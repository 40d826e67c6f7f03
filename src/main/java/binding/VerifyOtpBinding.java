package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PasscodeValidatorView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * The registration OTP screen. otpView is the name the resend handler clears the OTP field by.
 */
public final class VerifyOtpBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomNumPinView numPad;
    public final PasscodeValidatorView pin;
    public final CustomTextView refCode;
    public final CustomTextView renewOtp;
    public final CustomTextView telephoneEdt;
    public final CustomToolbar toolbar;
    public final PasscodeValidatorView otpView;

    public VerifyOtpBinding(ConstraintLayout root, CustomNumPinView numPad, PasscodeValidatorView pin, CustomTextView refCode, CustomTextView renewOtp, CustomTextView telephoneEdt, CustomToolbar toolbar) {
        this.root = root;
        this.numPad = numPad;
        this.pin = pin;
        this.refCode = refCode;
        this.renewOtp = renewOtp;
        this.telephoneEdt = telephoneEdt;
        this.toolbar = toolbar;
        this.otpView = pin;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
