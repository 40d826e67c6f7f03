/*
 * Works as a no-argument Kotlin function. It reads the typed passcode from the pin view, shows
 * loading, and launches VerifyOtpAuthContinuation in the view model's scope with that passcode. It
 * returns Unit at once while the check goes on.
 */
package app.auth.ui;

import androidx.lifecycle.ViewModelKt;

import app.authentication.tasks.AuthenticationViewModel;
import app.authentication.tasks.VerifyOtpAuthContinuation;
import binding.VerifyOtpBinding;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Once all OTP digits are in, shows loading and sends the OTP for checking; the answer
 * arrives in verifyOtpResult.
 */
public final class OtpCompleteAction extends Lambda implements Function0 {
    public final VerifyOtpFragment fragment;

    public OtpCompleteAction(VerifyOtpFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String otp = ((VerifyOtpBinding) fragment.getBinding()).pin.getPasscode();
        fragment.showLoading();
        AuthenticationViewModel viewModel = fragment.getViewModel();
        // The job runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOtpAuthContinuation(viewModel, otp, null));
        return Unit.INSTANCE;
    }
}
