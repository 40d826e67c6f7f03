/*
 * Common base for view-binding fragments. It sets the host window's soft input mode, registers a
 * back-press callback tied to the view's lifecycle, and exposes a binding that must be set before
 * it is read. Subclasses change back handling by overriding getOnBackPressedCallback, and change
 * cache cleanup by overriding clearCachedValues.
 */
package app.ui;

import android.os.Bundle;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;

import sb.i_2;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
	public LinkedHashMap cachedValues;
	public T binding;

	/**
	 * The default callback is enabled and does nothing, so an enabled fragment swallows back
	 * presses unless a subclass supplies its own callback.
	 */
	public final NoOpBackPressedCallback backPressedCallback = new NoOpBackPressedCallback();

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Window window = requireActivity().getWindow();
		if (window != null) {
			window.setSoftInputMode(32);
		}

		// The callback is tied to the view lifecycle owner, so it is removed when the view is
		// destroyed. It is added again if the view is recreated.
		requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.getOnBackPressedCallback());
	}

	public final void goBack() {
		// Goes through the activity's back handling, which includes any enabled callback
		// registered above.
		this.requireActivity().onBackPressed();
	}

	public void onDestroyView() {
		super.onDestroyView();
		// clearCachedValues is virtual, so this clears the subclass's map when a subclass
		// overrides it.
		this.clearCachedValues();
	}

	public void clearCachedValues() {
		this.cachedValues.clear();
	}

	public final T getBinding() {
		T binding = this.binding;
		if (binding == null) {
			// If i_2.m returns normally, throw null raises a NullPointerException, so this method
			// never returns null.
			i_2.m("binding");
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
