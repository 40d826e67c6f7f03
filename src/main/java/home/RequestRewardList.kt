/*
 * Loads one page of rewards for the given RewardPageRequest and posts the RewardListModel to
 * pointTransferLiveData on code -1 or 200. Other codes and failed calls post ErrorModel values to
 * bannerLiveData. isCardImgShown is set true before the service call and reset to false on both
 * outcomes before any LiveData is updated.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.reward.RewardListModel
import app.reward.RewardPageRequest

class RequestRewardList(
    private val viewModel: HomeViewModel, private val request: RewardPageRequest
    , completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.isCardImgShown = true
        val result = viewModel.repository.service.getRewardList(request)
        if (result.isSuccess) {
            // Reset before the response code is checked, so it is false for both the -1/200 branch
            // and the unexpected-code branch.
            viewModel.isCardImgShown = false
            when (result.responseCode) {
                -1, 200 -> {
                    viewModel.pointTransferLiveData.value =
                        result.data as RewardListModel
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
            // Resets the flag on the failure path too, mirroring the success branch, so a failed
            // call does not leave it true.
            viewModel.isCardImgShown = false
            viewModel.bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
        }
    }
}
