/*
 * Back-press callback for the review screen that, instead of the default back behaviour, shows a
 * new OpenAccountStatusInfoFragment from the top.
 */
package app.openaccount;

import androidx.activity.OnBackPressedCallback;

import app.ui.AuthenticationFragment;

public final class StatusReviewBackCallback extends OnBackPressedCallback {
    public final OpenAccountStatusReviewFragment fragment;

    public StatusReviewBackCallback(OpenAccountStatusReviewFragment fragment) {
        // true enables it on creation, so it handles back presses once registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        OpenAccountStatusReviewFragment current = this.fragment;
        OpenAccountStatusInfoFragment.Companion.getClass();
        AuthenticationFragment.showFragmentFromTop(current, new OpenAccountStatusInfoFragment());
    }
}
