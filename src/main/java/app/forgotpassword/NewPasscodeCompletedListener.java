package app.forgotpassword;

import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel;
import co.th.sbito.application.utility.customview.PinValidatorView;

/**
 * Stores the complete pin as the new passcode and passes the same model to setValue. Unlike the old
 * passcode step, nothing here navigates.
 */
public final class NewPasscodeCompletedListener implements PinValidatorView.OnPinCompleteListener {

    public final NewPasscodeFragment fragment;

    public NewPasscodeCompletedListener(NewPasscodeFragment newPasscodeFragment) {
        this.fragment = newPasscodeFragment;
    }

    @Override
    public final void onComplete() {
        ForgotPasswordViewModel viewModel = this.fragment.getViewModel();
        String pin = this.fragment.getBinding().passcode.getPin();
        PasscodeCompareModel model = viewModel.passcodeCompare.getValue();
        // With no model the pin is not stored, yet setValue still runs with the null value.
        if (model != null) {
            model.setNewPasscode(pin);
        }
        androidx.lifecycle.MutableLiveData passcodeCompare = viewModel.passcodeCompare;
        passcodeCompare.setValue(passcodeCompare.getValue());
    }
}
