package app.authentication.tasks

import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun AuthenticationViewModel.verifyOtpAuth(otpToken: String) {

    // With no earlier OTP request result, verification is skipped without a request.
    val referenceOTP = requestOtpResult.value ?: return
    // Also skipped when that result holds no reference data.
    val referenceNumber =
        referenceOTP.data.data ?: return

    referenceNumber.reference
    val verifyOtpReq = authenticationRepository.dataSource.requestAccountInfo(otpToken)
    verifyOtpResult.value = Resource(verifyOtpReq)

}

/**
 * Checks the entered registration OTP.
 * Java screens launch it in the view model's scope as a coroutine block.
 */
class VerifyOtpAuthContinuation(private val viewModel: AuthenticationViewModel, private val otp: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.verifyOtpAuth(otp)
}
