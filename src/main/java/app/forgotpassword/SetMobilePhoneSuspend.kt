/*
 * Stores the digits-only phone number, requests an OTP for it and publishes the result on
 * requestOtpResult.
 */
package app.forgotpassword

import app.resource.Resource

suspend fun ForgotPasswordViewModel.setMobilePhoneSuspend(mobilePhone: String) {
    // Non-digits are stripped first, e.g. "08-12" becomes "0812".
    mobileNo.value = mobilePhone.replace("\\D".toRegex(), "")
    val result = fgtRepository.dataSource.requestOtp(this@setMobilePhoneSuspend.mobileNo.value ?: "")
    requestOtpResult.value = Resource(result)
}
