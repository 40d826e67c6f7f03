package app.pritelor;

import binding.VerifyOtpBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the pin is complete and hands the full passcode to VerifyOtpCoroutine.
 */
public final class SubmitPasscodeAction extends Lambda implements Function0 {
    public final VerifyOtpFragment owner;

    @Override
    public final Object invoke() {
        ForgotPasswordViewModel viewModel = owner.getViewModel();
        // The passcode is read once here, so later edits to the pin do not change this request.
        String passcode = ((VerifyOtpBinding) owner.getBinding()).pin.getPasscode();
        w6.a_2.a0(a1.a_2.a0(viewModel), null, new VerifyOtpCoroutine(viewModel, passcode, null), 3);
        return Unit.INSTANCE;
    }

    public SubmitPasscodeAction(VerifyOtpFragment owner) {
        super(0);
        this.owner = owner;
    }
}
