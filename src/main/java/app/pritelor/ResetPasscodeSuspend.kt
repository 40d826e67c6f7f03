package app.pritelor

import app.resource.Resource

suspend fun ForgotPasswordViewModel.resetPasscodeSuspend() {
    val result = fgtRepository.dataSource.api.resetPassword(
        citizenId.value ?: "",
        mobileNo.value ?: "",
        verifyOtpResult.value?.data?.data?.data?.resetPasswordToken ?: "",
        passcodeCompare.value?.newPasscode ?: ""
    )
    loginResult.value = Resource(result)
    // Stored tokens are cleared only after a successful reset with code 200.
    if (result.isSuccess && result.responseCode == 200) {
        tokenRepository.dataSource.storage.deleteExpiredToken()
        tokenRepository.dataSource.storage.deleteAllTokenAndClearAllStorage()
    }
}
