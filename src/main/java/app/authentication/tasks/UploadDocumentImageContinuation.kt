package app.authentication.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlinx.coroutines.yield

// Moves the upload state of the given document code (7001..7006) to 1 and then to 2.
suspend fun AuthenticationViewModel.uploadDocumentImage(documentType: Int) {
    // Throws if cancelled and lets other coroutines run before any state changes.
    yield()
    // Codes outside 7001..7006 leave every state unchanged.
    when (documentType) {
        7001 -> firstDocumentUploadState.value = 1
        7002 -> secondDocumentUploadState.value = 1
        7003 -> thirdDocumentUploadState.value = 1
        7004 -> fourthDocumentUploadState.value = 1
        7005 -> fifthDocumentUploadState.value = 1
        7006 -> sixthDocumentUploadState.value = 1
    }
    // Nothing suspends between the steps, so 2 follows 1 at once.
    when (documentType) {
        7001 -> firstDocumentUploadState.value = 2
        7002 -> secondDocumentUploadState.value = 2
        7003 -> thirdDocumentUploadState.value = 2
        7004 -> fourthDocumentUploadState.value = 2
        7005 -> fifthDocumentUploadState.value = 2
        7006 -> sixthDocumentUploadState.value = 2
    }
}

/**
 * Moves the upload state of one document.
 * Java screens launch it in the view model's scope as a coroutine block.
 */
class UploadDocumentImageContinuation(private val documentType: Int, private val viewModel: AuthenticationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.uploadDocumentImage(documentType)
}
