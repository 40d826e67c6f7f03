package app.authentication.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Same reset as ndidResetStatus, but the server's answer is not published.
suspend fun AuthenticationViewModel.ndidResetStatusIgnoreLiveData() {
    // Cleared before the request, so -1 stays even if the call throws.
    ndidStatus.value = -1
    authenticationRepository.dataSource.ndidResetStatus()
}

/**
 * Resets the NDID status after a timeout, dropping the answer.
 * Java screens launch it in the view model's scope as a coroutine block.
 */
class NdidResetStatusIgnoreLiveDataContinuation(private val viewModel: AuthenticationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.ndidResetStatusIgnoreLiveData()
}
