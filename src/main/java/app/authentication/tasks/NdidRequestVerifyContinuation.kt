package app.authentication.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.resource.Resource

suspend fun AuthenticationViewModel.ndidRequestVerify() {
    // With no bank selected, an empty member id is still sent.
    val bankMemberId = selectedBank.value?.id ?: ""
    val requestReq = authenticationRepository.dataSource.ndidVerify(bankMemberId)
    ndidRequestVerifyResult.value = Resource(requestReq)
}

/**
 * Sends the verify request for the chosen bank.
 * Java screens launch it in the view model's scope as a coroutine block.
 */
class NdidRequestVerifyContinuation(private val viewModel: AuthenticationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.ndidRequestVerify()
}
