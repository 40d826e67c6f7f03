/*
 * Back-press callback for the status info screen that, instead of popping, shows a new
 * ImagePreviewFragment from the top through AuthenticationFragment.
 */
package app.openaccount;

import androidx.activity.OnBackPressedCallback;

import app.authentication.tasks.ImagePreviewFragment;
import app.ui.AuthenticationFragment;

public final class StatusInfoBackCallback extends OnBackPressedCallback {
    public final OpenAccountStatusInfoFragment fragment;

    public StatusInfoBackCallback(OpenAccountStatusInfoFragment fragment) {
        // true enables the callback from creation, so it handles back presses once registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        OpenAccountStatusInfoFragment current = this.fragment;
        ImagePreviewFragment.Companion.getClass();
        AuthenticationFragment.showFragmentFromTop(current, new ImagePreviewFragment());
    }
}
