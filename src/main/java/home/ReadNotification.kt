/*
 * Marks one notification as read through the view model's repository service when invoked as a
 * coroutine block. Success posts nothing; on failure an ErrorModel holding only the error's name
 * goes to bannerLiveData.
 */
package home

import app.errors.ErrorModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReadNotification(private val viewModel: HomeViewModel, private val notificationId: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the completion argument is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.repository.service.readNotification(notificationId)
        if (!result.isSuccess) {
            viewModel.bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
        }
    }
}
