/*
 * Callback that reads the entered pin from VerifyOtpFragment's binding when invoked. It then
 * launches OTP verification with that pin in the view model's coroutine scope. The fragment
 * installs it as the pin view's onComplete action.
 */
package app.forgotpassword;

import androidx.lifecycle.ViewModelKt;

import app.binding.VerifyOtpBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitPasscodeAction extends Lambda implements Function0 {
    public final VerifyOtpFragment owner;

    @Override
    public final Object invoke() {
        ForgotPasswordViewModel viewModel = owner.getViewModel();
        // Read at invoke time, so the passcode is whatever the pin holds when completion fires.
        String passcode = ((VerifyOtpBinding) owner.getBinding()).pin.getPasscode();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOtpCoroutine(viewModel, passcode, null));
        return Unit.INSTANCE;
    }

    public SubmitPasscodeAction(VerifyOtpFragment owner) {
        super(0);
        this.owner = owner;
    }
}
