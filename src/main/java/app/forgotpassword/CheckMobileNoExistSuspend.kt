/*
 * Strips non-digits from a phone number, stores it, asks the login data source whether it exists,
 * and publishes checkMobileResult; only a successful 200 response goes on to request an OTP.
 */
package app.forgotpassword

import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ForgotPasswordViewModel.checkMobileNoExistSuspend(mobileNo: String) {
    // For example "081-234-5678" becomes "0812345678"; it must be stored here because requestOtp
    // reads mobileNo.value.
    this.mobileNo.value = mobileNo.replace("\\D".toRegex(), "")
    val result = loginRepositoryImpl.dataSource.checkMobileNumber(this@checkMobileNoExistSuspend.mobileNo.value ?: "")
    // Set before requestOtp runs, so checkMobileResult is updated before requestOtpResult.
    checkMobileResult.value = Resource(result)
    if (result.isSuccess && result.responseCode == 200) {
        requestOtp()
    }
}

/**
 * The phone check as ClickDispatcher2 launches it in viewModelScope; the completion argument is not
 * used.
 */
class CheckMobileNoExistSuspend(
    private val viewModel: ForgotPasswordViewModel,
    private val mobileNo: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkMobileNoExistSuspend(mobileNo)
}
