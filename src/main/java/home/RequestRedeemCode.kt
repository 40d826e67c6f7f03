/*
 * Redeems a code for a number of points and, on success, stores the returned card and refreshes
 * the view model. The view model's result LiveData is set true before the call and false once a
 * response arrives. Errors from the response code or from the call itself go to the banner
 * LiveData.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.reward.RedeemCodeModel

class RequestRedeemCode(private val viewModel: HomeViewModel,
                        private val redeemCode: String,
                        private val points: Int, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {
        viewModel.apply {


            // This is the view model's result LiveData, not the local response.
            result.value = true
            var response = repository.dataSource.redeemCode(redeemCode, points)

            if (response.isSuccess) {
                result.value = false

                // Inside this block, result names the response and shadows the view model's
                // LiveData.
                response.let { result ->
                    when (result.responseCode) {
                        -1, 200 -> {
                            cardLiveData.value = result.data as RedeemCodeModel
                            // The card is stored before the refresh, so observers receive it
                            // first.
                            refreshAll()
                        }
                        else -> {
                            bannerLiveData.value = ErrorModel(
                                    result.responseCode.toString(),
                                    response.responseMessage
                            )
                        }
                    }
                }
            }

            // The flag is cleared here as well, so it never stays true after a failed call.
            if (!response.isSuccess) {
                result.value = false
                bannerLiveData.value = ErrorModel(errorMessage = response.error.name)
            }

        }
    }
}
