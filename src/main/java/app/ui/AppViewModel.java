/*
 * A view model that holds the Application. When it is cleared, it cancels every coroutine still
 * running in its viewModelScope.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScopeKt;

import sb.i_2;

public class AppViewModel extends AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
        i_2.f(application, "application");
    }

    public final void onCleared() {
        // Cancelling the scope also cancels its child jobs, so any work launched there stops when
        // the owner goes away.
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }
}
