/*
 * Fetches one notification's detail by id and posts the NotificationModel to customerLiveData when
 * the call succeeds with code -1 or 200. Otherwise an ErrorModel goes to bannerLiveData: it is
 * built from the code and message for unexpected codes, and from the error name for failed calls.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationModel

class RequestNotificationDetail(
    private val viewModel: HomeViewModel, private val notificationId: String
    , completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.service.getNotificationDetail(notificationId)
        if (result.isSuccess) {
            when (result.responseCode) {
                -1, 200 -> {
                    // The cast expects a NotificationModel; other data, null included, throws
                    // rather than reaching customerLiveData.
                    viewModel.customerLiveData.value =
                        result.data as NotificationModel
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
