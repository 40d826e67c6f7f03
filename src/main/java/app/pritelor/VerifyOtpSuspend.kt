package app.pritelor

import app.resource.Resource

suspend fun ForgotPasswordViewModel.verifyOtpSuspend(otpCode: String) {
    val result = otpRepository.dataSource.api.verifyOtp(
        requestOtpResult.value?.data?.data?.reference ?: "", otpCode
    )
    // Unlike the other setters this uses postValue, so observers see the result later.
    verifyOtpResult.postValue(Resource(result))
}
