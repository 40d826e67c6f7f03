/*
 * Runs when the check screen's pin view reports a complete pin. It shows the activity's loading
 * state, reads the pin and launches PasscodeSubmitCoroutine with the view model and pin. The
 * owner's activity must be a ChangePasscodeActivity, or the cast before showLoading() throws
 * ClassCastException.
 */
package app.changepasscode;

import androidx.lifecycle.ViewModelKt;

import co.th.sbito.application.modules.change_passcode.ChangePasscodeActivity;
import co.th.sbito.application.utility.customview.PinValidatorView;

import app.binding.FragmentPwdPasscodeCheckBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PasscodeCheckPinListener implements PinValidatorView.OnPinCompleteListener {
    public final PasscodeCheckFragment owner;

    public PasscodeCheckPinListener(PasscodeCheckFragment passcodeCheckFragment) {
        this.owner = passcodeCheckFragment;
    }

    @Override
    public final void onComplete() {
        ((ChangePasscodeActivity) this.owner.requireActivity()).showLoading();
        PasscodeViewModel viewModel = this.owner.getViewModel();
        String pin = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode.getPin();
        sb.i_2.f(pin, "passcode");
        // viewModelScope ties the submit to the view model rather than to the fragment's view, and
        // CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PasscodeSubmitCoroutine(viewModel, pin, null));
    }
}
