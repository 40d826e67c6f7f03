package app.authentication.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun AuthenticationViewModel.getBankList() {
    val bankListReq = authenticationRepository.dataSource.getBankList()
    // Pairs the list with the current ndid status, or -1 when unset.
    bankList.value = Pair(bankListReq, ndidStatus.value ?: -1)
}

/**
 * Loads the NDID bank list.
 * Java screens launch it in the view model's scope as a coroutine block.
 */
class BankListContinuation(private val viewModel: AuthenticationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.getBankList()
}
