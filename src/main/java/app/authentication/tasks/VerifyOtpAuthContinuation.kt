package app.authentication.tasks

import app.resource.Resource

suspend fun AuthenticationViewModel.verifyOtpAuth(otpToken: String) {

    // With no earlier OTP request result, verification is skipped without a request.
    val referenceOTP = requestOtpResult.value ?: return
    // Also skipped when that result holds no reference data.
    val referenceNumber =
        referenceOTP.data.data ?: return

    referenceNumber.reference
    val verifyOtpReq = authenticationRepository.dataSource.api.verifyOtp(otpToken)
    verifyOtpResult.value = Resource(verifyOtpReq)

}
