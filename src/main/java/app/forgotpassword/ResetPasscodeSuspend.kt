/*
 * Resets the passcode from values that earlier steps stored (national ID, phone number, the reset
 * token from OTP verification and the new passcode), then publishes the result on
 * resetPasscodeResult.
 */
package app.forgotpassword

import app.resource.Resource

suspend fun ForgotPasswordViewModel.resetPasscodeSuspend() {
    // Any missing value is sent as an empty string.
    val result = fgtRepository.dataSource.resetPassword(
        citizenId.value ?: "",
        mobileNo.value ?: "",
        verifyOtpResult.value?.data?.data?.data?.resetPasswordToken ?: "",
        passcodeCompare.value?.newPasscode ?: ""
    )
    resetPasscodeResult.value = Resource(result)
    // Stored tokens are cleared only after a successful reset with code 200.
    if (result.isSuccess && result.responseCode == 200) {
        fgtRepository.dataSource.storage.logout()
        fgtRepository.dataSource.storage.removeAllData()
    }
}
