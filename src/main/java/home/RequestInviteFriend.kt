/*
 * Requests the invite-friend data and posts the InviteFriendModel to dashboardLiveData when the
 * call succeeds with code -1 or 200. Other codes and failed calls post to bannerLiveData.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import dashboard.InviteFriendModel

class RequestInviteFriend(
    private val viewModel: HomeViewModel
    , completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.service.getInviteFriend()
        if (result.isSuccess) {
            // -1 is accepted alongside 200 as a success code. For any other code, for example 500,
            // the code becomes the string "500" and is paired with the response message in the
            // ErrorModel.
            when (result.responseCode) {
                -1, 200 -> {
                    viewModel.dashboardLiveData.value = result.data as InviteFriendModel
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
