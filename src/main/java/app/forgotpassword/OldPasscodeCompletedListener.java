/*
 * Runs when the old passcode pin view is full. It moves on to NewPasscodeFragment and stores the
 * entered pin as the old passcode in the view model's shared compare model.
 */
package app.forgotpassword;

import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel;
import co.th.sbito.application.utility.customview.PinValidatorView;

import app.ui.ForgotPasswordFragment;

public final class OldPasscodeCompletedListener implements PinValidatorView.OnPinCompleteListener {

    public final OldPasscodeFragment fragment;

    @Override
    public final void onComplete() {
        OldPasscodeFragment oldPasscodeFragment = this.fragment;
        // Unlike the new passcode step, passcodeCompare is not republished with setValue, so its
        // observers hear nothing of this change.
        ForgotPasswordFragment.showFragment(oldPasscodeFragment, new NewPasscodeFragment());
        ForgotPasswordViewModel viewModel = this.fragment.getViewModel();
        String pin = this.fragment.getBinding().passcode.getPin();
        PasscodeCompareModel model = viewModel.passcodeCompare.getValue();
        if (model != null) {
            model.setOldPasscode(pin);
        }
    }

    public OldPasscodeCompletedListener(OldPasscodeFragment oldPasscodeFragment) {
        this.fragment = oldPasscodeFragment;
    }
}
