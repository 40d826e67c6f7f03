/*
 * Stores an ID card photo's path in the view model, from a coroutine in viewModelScope.
 */
package app.authentication.tasks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// AuthenticationViewModel.setIdCardPath
fun AuthenticationViewModel.setIdCardPath(path: String) = viewModelScope.launch {
    idCardPath.value = path
}
