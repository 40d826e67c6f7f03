/*
 * Stores a face photo's path in the view model, inside a coroutine launched in viewModelScope.
 */
package app.authentication.tasks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// AuthenticationViewModel.setFaceCapturePath
fun AuthenticationViewModel.setFaceCapturePath(path: String) = viewModelScope.launch {
    faceCapturePath.value = path
}
