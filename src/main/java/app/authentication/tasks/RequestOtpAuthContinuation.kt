package app.authentication.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.resource.Resource

suspend fun AuthenticationViewModel.requestOtpAuth() {
    // A missing ID number is sent as an empty string.
    val cid = idNumber.value ?: ""
    val referenceOtpReq = authenticationRepository.dataSource.requestOtpAuth(cid)
    requestOtpResult.value = Resource(referenceOtpReq)
}

/**
 * Requests the registration OTP.
 * Java screens launch it in the view model's scope as a coroutine block.
 */
class RequestOtpAuthContinuation(private val viewModel: AuthenticationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.requestOtpAuth()
}
