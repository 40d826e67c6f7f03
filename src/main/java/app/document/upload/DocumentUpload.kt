package app.document.upload

import androidx.lifecycle.viewModelScope
import app.authentication.tasks.AuthenticationViewModel
import app.authentication.tasks.uploadDocumentImage
import kotlinx.coroutines.launch

/**
 * Starts the "upload" of the file picked under [requestCode] (7001 to 7006) in the view model's
 * scope. No file leaves the device: the slot's state only moves to 1, then 2.
 */
fun AuthenticationViewModel.launchDocumentUpload(requestCode: Int) =
    viewModelScope.launch { uploadDocumentImage(requestCode) }
