/*
 * Fetches the detail for one banner id and routes the outcome into HomeViewModel's LiveData. A
 * successful call with response code -1 or 200 publishes the BannerDetailModel to
 * notificationLiveData. Any other code, or a failed call, publishes an ErrorModel to
 * bannerLiveData instead.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.BannerDetailModel

class RequestBannerDetail(
    private val viewModel: HomeViewModel, private val bannerId: String
    , completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.service.getBannerDetail(bannerId)
        if (result.isSuccess) {
            when (result.responseCode) {
                -1, 200 -> {
                    // The cast requires data to be a BannerDetailModel; any other value, null
                    // included, throws here instead of being posted.
                    viewModel.notificationLiveData.value =
                        result.data as BannerDetailModel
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
