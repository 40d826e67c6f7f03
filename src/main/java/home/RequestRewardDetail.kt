/*
 * Fetches one reward's detail by id and publishes it to privilegeLiveData on success. Response
 * codes other than -1 and 200 produce a banner with the code and message. A failed call produces a
 * banner with the error name.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.reward.RewardDetailModel

class RequestRewardDetail(private val viewModel: HomeViewModel, private val rewardId: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {

        viewModel.apply {
            // The rewardId is forwarded unchecked to the data source.
            var result = repository.dataSource.getRewardDetail(rewardId)
            if (result.isSuccess) {
                result.let {
                    // The data must be a RewardDetailModel, or the cast throws.
                    when (it.responseCode) {
                        -1, 200 -> privilegeLiveData.value = it.data as RewardDetailModel
                        else -> bannerLiveData.value = ErrorModel(
                            it.responseCode.toString(),
                            result.responseMessage
                        )
                    }
                }
            }

            // This is the failure path, where no response code exists.
            if (!result.isSuccess) {
                bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
            }
        }

    }
}
