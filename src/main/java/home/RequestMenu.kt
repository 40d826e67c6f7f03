/*
 * Fetches the page for one menu id and publishes the resulting WebViewModel to webViewLiveData on
 * code -1 or 200. Other codes and failed calls both go to bannerLiveData as ErrorModel values: the
 * first carries the code and message, the second only the error name.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import co.th.sbito.application.model.WebViewModel

class RequestMenu(
    private val viewModel: HomeViewModel, private val menuId: String
    , completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.service.getMenu(menuId)
        if (result.isSuccess) {
            when (result.responseCode) {
                -1, 200 -> {
                    viewModel.webViewLiveData.value =
                        (result.data as WebViewModel)
                }
                else -> {
                    viewModel.bannerLiveData.value = ErrorModel(
                        result.responseCode.toString(),
                        result.responseMessage
                    )
                }
            }
        }
        // Reached when the service reported no success, so result.data is not cast on this path
        // and only the error's name is reported.
        if (!result.isSuccess) {
            viewModel.bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
        }
    }
}
