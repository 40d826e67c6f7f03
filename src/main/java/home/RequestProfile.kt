/*
 * Fetches the profile through the view model's repository. On success it publishes the customer
 * model taken from the returned LoginModel. Any other outcome is reported through the banner
 * LiveData.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import co.th.sbito.application.model.login.LoginModel

class RequestProfile(private val viewModel: HomeViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {

        viewModel.apply {
            var result = repository.dataSource.getProfile()
            if (result.isSuccess) {
                result.let {
                    // Codes -1 and 200 both mean success. The data must be a LoginModel, or the
                    // cast throws.
                    when (it.responseCode) {
                        -1, 200 -> customerModelLiveData.value = (it.data as LoginModel).customerModel
                        else -> bannerLiveData.value = ErrorModel(
                            it.responseCode.toString(),
                            result.responseMessage
                        )
                    }
                }
            }

            // A failed result has no response code, so its error enum name is shown instead.
            if (!result.isSuccess) {
                bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
            }
        }

    }
}
