/*
 * Continuation object for ForgotPasswordViewModel.requestOtpForgot in its Kotlin suspend state
 * machine. It keeps the call's saved state between suspensions, and when resumed it stores the
 * result and re-enters requestOtpForgot with itself.
 */
package app.forgotpassword;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.th.sbito.application.modules.forgot_password.ForgotPasswordViewModel", f = "ForgotPasswordViewModel.kt", l = 160, m = "requestOtpForgot")
public final class RequestOtpForgotContinuation extends ContinuationImpl {
    /**
     * LiveData held across a suspension point so that requestOtpForgot can still use it after
     * resuming.
     */
    public androidx.lifecycle.MutableLiveData liveData;
    public Object result;
    public int label;
    public final ForgotPasswordViewModel viewModel;

    public RequestOtpForgotContinuation(ForgotPasswordViewModel viewModel,
            Continuation<? super RequestOtpForgotContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        label |= 0x80000000;
        return ForgotPasswordViewModel.requestOtpForgot(viewModel, this);
    }
}
