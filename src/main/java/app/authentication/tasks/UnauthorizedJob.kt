package app.authentication.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs when the register-token call answers 401: the account is checked again, which stores a new
 * register token, and its 200 answer fetches the register token anew (AddMobileObserver).
 */
class UnauthorizedJob(private val viewModel: AuthenticationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.authenticate()
}
