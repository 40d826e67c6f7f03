package app.forgotpassword

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ForgotPasswordViewModel.requestOtpSuspend() {
    // Delegates to requestOtp, so a null mobileNo is also sent as an empty string.
    requestOtp()
}

/**
 * A new OTP request as ErrorObserver launches it in viewModelScope (response code 3010); the
 * completion argument is not used.
 */
class RequestOtpCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestOtpSuspend()
}
