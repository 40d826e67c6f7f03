/*
 * When the verify step's pin is complete, this listener stores it and moves forward. The pin is
 * wrapped in a new PasscodeCompareModel inside a new Resource and set on compareResult. Then
 * showFragment opens a new PasscodeEntryFragment.
 */
package app.changepasscode;

import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel;
import co.th.sbito.application.utility.customview.PinValidatorView;

import app.binding.PasscodeSettingBinding;

import app.ui.ChangePasscodeFragment;

import app.resource.Resource;

public final class PasscodeVerifyPinListener implements PinValidatorView.OnPinCompleteListener {
    public final PasscodeVerifyFragment owner;

    public PasscodeVerifyPinListener(PasscodeVerifyFragment passcodeVerifyFragment) {
        this.owner = passcodeVerifyFragment;
    }

    @Override
    public final void onComplete() {
        PasscodeViewModel viewModel = this.owner.getViewModel();
        String pin = ((PasscodeSettingBinding) this.owner.getBinding()).passcode.getPin();
        sb.i_2.f(pin, "passcode");
        // A new Resource replaces whatever compareResult held, so a new passcode set earlier by
        // the entry step is dropped when this step completes again.
        viewModel.compareResult.setValue(new Resource(new PasscodeCompareModel(pin, "")));
        PasscodeVerifyFragment passcodeVerifyFragment = this.owner;
        PasscodeEntryFragment.Companion.getClass();
        // Forward moves use showFragment, while the back callbacks use showFragmentFromTop.
        ChangePasscodeFragment.showFragment(passcodeVerifyFragment, new PasscodeEntryFragment());
    }
}
