package home

import app.errors.ErrorModel

class ReadNotification(private val viewModel: HomeViewModel, private val notificationId: String) {
    suspend operator fun invoke() {
        val result = viewModel.repository.service.readNotification(notificationId)
        // A success result is ignored whatever its response code; only failures reach the banner.
        if (!result.isSuccess) {
            viewModel.bannerLiveData.value = ErrorModel(errorMessage = result.error.name)
        }
    }
}
