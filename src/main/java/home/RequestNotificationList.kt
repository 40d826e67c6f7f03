/*
 * Loads one page of notifications described by the PageRequest and posts the
 * NotificationListResponse to inviteLiveData on code -1 or 200. isInviteShown is raised before the
 * service call and cleared on both the success and the failure path. Unexpected codes and failed
 * calls end up in bannerLiveData as ErrorModel values.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationListResponse
import app.notification.PageRequest

class RequestNotificationList(
    private val viewModel: HomeViewModel, private val request: PageRequest
    , completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.isInviteShown = true
        val result = viewModel.repository.service.getNotificationList(request)
        if (result.isSuccess) {
            // Cleared before the response code is examined, so the flag is already false when
            // inviteLiveData or bannerLiveData receives its value.
            viewModel.isInviteShown = false
            when (result.responseCode) {
                -1, 200 -> {
                    viewModel.inviteLiveData.value =
                        result.data as NotificationListResponse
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
            // The failure path needs its own reset because the success branch above is skipped
            // here; without it the flag would stay true.
            viewModel.isInviteShown = false
            viewModel.bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
        }
    }
}
