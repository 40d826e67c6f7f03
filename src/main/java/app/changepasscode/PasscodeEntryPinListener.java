/*
 * Runs when the entry step's pin is complete. It stores the pin as the new passcode on the
 * PasscodeCompareModel inside compareResult. Then it sets the same Resource again, so
 * compareResult's observers receive the updated model.
 */
package app.changepasscode;

import androidx.lifecycle.MutableLiveData;

import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel;
import co.th.sbito.application.utility.customview.PinValidatorView;

import app.binding.FragmentPasscodeEntryBinding;

import app.resource.Resource;

public final class PasscodeEntryPinListener implements PinValidatorView.OnPinCompleteListener {
    public final PasscodeEntryFragment owner;

    public PasscodeEntryPinListener(PasscodeEntryFragment passcodeEntryFragment) {
        this.owner = passcodeEntryFragment;
    }

    @Override
    public final void onComplete() {
        PasscodeViewModel viewModel = this.owner.getViewModel();
        String pin = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode.getPin();
        sb.i_2.f(pin, "passcode");
        MutableLiveData<Resource<PasscodeCompareModel>> compareResult = viewModel.compareResult;
        Resource resource = (Resource) compareResult.getValue();
        // A null value means no compare model has been stored yet, and only setValue(null)
        // follows. A non-null Resource must carry non-null data, or setNewPasscode throws
        // NullPointerException.
        if (resource != null) {
            ((PasscodeCompareModel) resource.getData()).setNewPasscode(pin);
        }

        // LiveData dispatches to active observers even when the same object is set again; this is
        // how the edited model reaches them.
        compareResult.setValue(resource);
    }
}
