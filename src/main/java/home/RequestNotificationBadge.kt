/*
 * Loads the notification badge and publishes only its notification field to profileLiveData on
 * code -1 or 200. Other codes and failed calls post ErrorModel values to bannerLiveData.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationBadgeResponse

class RequestNotificationBadge(private val viewModel: HomeViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.service.getNotificationBadge()
        if (result.isSuccess) {
            when (result.responseCode) {
                -1, 200 -> {
                    // Unwraps the NotificationBadgeResponse and keeps only notification, so
                    // observers of profileLiveData receive that single field and the rest of the
                    // response is dropped.
                    viewModel.profileLiveData.value =
                        (result.data as NotificationBadgeResponse).notification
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
