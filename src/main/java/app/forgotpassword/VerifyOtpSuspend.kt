package app.forgotpassword

import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ForgotPasswordViewModel.verifyOtpSuspend(otpCode: String) {
    val result = otpRepository.dataSource.verifyOtp(
        requestOtpResult.value?.data?.data?.reference ?: "", otpCode
    )
    // Unlike the other setters this uses postValue, so observers see the result later.
    verifyOtpResult.postValue(Resource(result))
}

/**
 * The OTP check as SubmitPasscodeAction launches it in viewModelScope; the completion argument is
 * not used.
 */
class VerifyOtpCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val otpCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.verifyOtpSuspend(otpCode)
}
