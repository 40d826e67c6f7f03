package app.authentication.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.resource.Resource

suspend fun AuthenticationViewModel.authentication() {
        val cid =
            idNumber.value ?: ""
        val laserId =
            secondaryValue.value ?: ""

        // A missing ID number or laser ID is still sent, as an empty string.
        val registerTokenReq   = authenticationRepository.dataSource.authentication(cid,laserId)
        registerStatus.value = registerTokenReq.data?.status
        registerTokenResult.value = Resource(registerTokenReq)

}

/**
 * Fetches the register token.
 * Java screens launch it in the view model's scope as a coroutine block.
 */
class AuthenticationContinuation(private val viewModel: AuthenticationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.authentication()
}
