package app.authentication.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Reuses the agreement already loaded and only asks the server when none is there yet.
suspend fun AuthenticationViewModel.callAgreement() {
    agreement.value = if (agreement.value == null) {
        // Only reached while agreement is null; a loaded agreement is never refetched here.
        authenticationRepository.dataSource.getNDIDAgreementUrl()
    } else {
        agreement.value
    }
}

/**
 * Loads the NDID agreement.
 * Java screens launch it in the view model's scope as a coroutine block.
 */
class AgreementContinuation(private val viewModel: AuthenticationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.callAgreement()
}
