/*
 * Fetches one promotion by id and publishes it to promotionLiveData. A non-success response code,
 * or a failed call, goes to the banner LiveData instead, carrying the code with the message or the
 * error name.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import promotion.PromotionModel

class RequestPromotionDetail(private val viewModel: HomeViewModel, private val promotionId: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {

        viewModel.apply {
            // The id is passed through unchanged, and an empty string is not checked here.
            var result = repository.dataSource.getPromotionDetail(promotionId)
            if (result.isSuccess) {
                result.let {
                    // Codes -1 and 200 are accepted. The data must be a PromotionModel, or the
                    // cast throws.
                    when (it.responseCode) {
                        -1, 200 -> promotionLiveData.value = it.data as PromotionModel
                        else -> bannerLiveData.value = ErrorModel(
                                it.responseCode.toString(),
                                result.responseMessage
                        )
                    }
                }
            }

            // This runs only when the first branch was skipped, since isSuccess is read twice from
            // the same result.
            if (!result.isSuccess) {
                bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
            }
        }

    }
}
