/*
 * Strips non-digits from a national ID, stores it on the view model, sends it with the stored
 * phone number to the forgot-password data source, and publishes the wrapped result in
 * checkCitizenResult; the class wraps this as a coroutine block.
 */
package app.forgotpassword

import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ForgotPasswordViewModel.checkCitizenIdSuspend(citizenId: String) {
    // For example "1-2345-67890-12-3" is stored as "1234567890123".
    this.citizenId.value = citizenId.replace("\\D".toRegex(), "")
    // If mobileNo is still null, an empty string is sent.
    val result = fgtRepository.dataSource.checkCitizenId(this@checkCitizenIdSuspend.citizenId.value ?: "", mobileNo.value ?: "")
    checkCitizenResult.value = Resource(result)
}

/**
 * The national-ID check as ClickDispatcher2 launches it in viewModelScope; the completion argument
 * is not used.
 */
class CheckCitizenIdSuspend(
    private val viewModel: ForgotPasswordViewModel,
    private val citizenId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkCitizenIdSuspend(citizenId)
}
