/*
 * A view model that exposes a single Boolean result as LiveData, and cancels its viewModelScope
 * coroutines when it is cleared.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScopeKt;

public class ResultViewModel extends ViewModel {
	/**
	 * It starts unset, so observers get nothing until a value is posted.
	 */
	public final MutableLiveData<Boolean> result = new MutableLiveData<>();

	public ResultViewModel() {}

	public final void onCleared() {
		CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
	}
}
