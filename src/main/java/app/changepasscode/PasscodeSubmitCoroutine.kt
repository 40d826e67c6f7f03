package app.changepasscode

import app.authentication.ChangePasscodeRemoteDataSource
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/**
 * The server calls of this flow live in ChangePasscodeRemoteDataSource, which Koin holds beside the
 * repositories the view model is built with.
 */
private val passcodeDataSource: ChangePasscodeRemoteDataSource
    get() = GlobalContext.get().get()

/**
 * Checks the current passcode on the server; the result goes to changeResult. The passcode is kept
 * in textResult, as the old one for the change at the last step. PasscodeCheckPinListener launches
 * it in viewModelScope; the completion argument is not used.
 */
class PasscodeSubmitCoroutine(
    private val viewModel: PasscodeViewModel,
    private val passcode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.textResult.value = Resource(passcode)
        viewModel.changeResult.value = Resource(passcodeDataSource.verifyPasscode(passcode))
    }
}

