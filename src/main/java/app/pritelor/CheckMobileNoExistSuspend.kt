package app.pritelor

import app.resource.Resource

suspend fun ForgotPasswordViewModel.checkMobileNoExistSuspend(mobileNo: String) {
    citizenId.value = mobileNo.replace("\\D".toRegex(), "")
    val result = loginRepositoryImpl.dataSource.api.checkMobileNoExist(this@checkMobileNoExistSuspend.citizenId.value ?: "")
    checkMobileResult.value = Resource(result)
    // An OTP is requested only when the call succeeds with response code 200.
    if (result.isSuccess && result.responseCode == 200) {
        requestOtp()
    }
}
