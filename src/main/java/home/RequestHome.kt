/*
 * Loads the home content and publishes it as a HomeModel to popupLiveData, then raises
 * isPopupShown. Codes other than -1 or 200 post the code and message as an ErrorModel. A failed
 * call posts an ErrorModel built only from the error's name.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import dashboard.HomeModel

class RequestHome(private val viewModel: HomeViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.service.getHome()
        if (result.isSuccess) {
            when (result.responseCode) {
                -1, 200 -> {
                    viewModel.popupLiveData.value = result.data as HomeModel
                    // Set only on the -1/200 path and only after the value is posted, so error
                    // outcomes leave the flag untouched.
                    viewModel.isPopupShown = true
                }
                else -> {
                    viewModel.bannerLiveData.value = ErrorModel(
                        result.responseCode.toString(),
                        result.responseMessage
                    )
                }
            }
        }
        if (!result.isSuccess) {
            viewModel.bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
        }
    }
}
