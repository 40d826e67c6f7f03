package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

/**
 * A plain ViewModel, holding no Application or other context.
 */
public class ResultViewModel extends ViewModel {
	public final u_2<Boolean> result = new u_2<>();

	public ResultViewModel() {}

	public final void onCleared() {
		a1.a_2.k(a1.a_2.a0(this));
	}
}
