package app.ui;

import android.os.Bundle;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import sb.i_2;

public abstract class BaseFragment<T extends u1.a_2> extends Fragment {
	public LinkedHashMap cachedValues;
	public T binding;

	public final NoOpBackPressedCallback backPressedCallback = new NoOpBackPressedCallback();

	public void s(Bundle savedInstanceState) {
		this.F = true;
		// 32 is SOFT_INPUT_ADJUST_PAN.
		Window window = S().getWindow();
		if (window != null) {
			window.setSoftInputMode(32);
		}

		// Registers whatever callback the subclass returns; by default it is the enabled no-op
		// one, which swallows back presses.
		S().getOnBackPressedDispatcher().addCallback(this.p(), this.getOnBackPressedCallback());
	}

	public final void goBack() {
		// Goes through the activity, so registered back callbacks get this press first.
		this.S().onBackPressed();
	}

	public void y() {
		this.F = true;
		this.clearCachedValues();
	}

	public void clearCachedValues() {
		this.cachedValues.clear();
	}

	public final T getBinding() {
		T binding = this.binding;
		if (binding == null) {
			i_2.m("binding");
			// Throwing null raises NullPointerException, so this never returns null even if the
			// call above returns.
			throw null;
		} else {
			return binding;
		}
	}

	public OnBackPressedCallback getOnBackPressedCallback() { return this.backPressedCallback; }

	public BaseFragment() {
		super();
		this.cachedValues = new LinkedHashMap();
	}
}
