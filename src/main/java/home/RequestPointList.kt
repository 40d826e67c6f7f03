/*
 * Fetches one page of point history through the view model's repository and publishes either the
 * history or an error banner. isTransferShown is raised before the suspending call and lowered
 * once a result arrives, on every outcome.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.points.model.PageRequest
import app.points.model.PointsHistory

class RequestPointList(private val viewModel: HomeViewModel,
                       private val request: PageRequest, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit

{
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {

        // This is set before the fetch, so it stays true while the call is suspended.
        viewModel.isTransferShown = true

        viewModel.apply {
            var result = repository.dataSource.getPointHistory(request)
            if (result.isSuccess) {
                viewModel.isTransferShown = false
                result.let {
                    // Both -1 and 200 count as success. Any other code becomes a banner with the
                    // code as text and the response message.
                    when (it.responseCode) {
                        -1, 200 -> transactionLiveData.value = it.data as PointsHistory
                        else -> bannerLiveData.value = ErrorModel(
                            it.responseCode.toString(),
                            result.responseMessage
                        )
                    }
                }
            }

            // A transport-level failure uses the error's enum name as the banner message.
            if (!result.isSuccess) {
                viewModel.isTransferShown = false
                bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
            }
        }

    }

}
