package app.ui;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackPressedCallback extends OnBackPressedCallback {

	// This callback does nothing when back is pressed
	public final void handleOnBackPressed() {
		// No operation here
	}

	public NoOpBackPressedCallback() {
		// Enabled, so back presses stop here and do nothing.
		super(true);
	}
}
