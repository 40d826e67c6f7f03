/*
 * Handles back on the passcode setting screen by showing a new OpenAccountStatusReviewFragment
 * through AuthenticationFragment.showFragmentFromTop.
 */
package app.passcode;

import androidx.activity.OnBackPressedCallback;

import app.openaccount.OpenAccountStatusReviewFragment;
import app.ui.AuthenticationFragment;

public final class PasscodeBackCallback extends OnBackPressedCallback {

    public final PasscodeSettingFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        PasscodeSettingFragment fragment = this.fragment;
        AuthenticationFragment.showFragmentFromTop(fragment, new OpenAccountStatusReviewFragment());
    }

    public PasscodeBackCallback(PasscodeSettingFragment fragment) {
        // Passing true creates the callback enabled, so it takes back presses as soon as it is
        // added.
        super(true);
        this.fragment = fragment;
    }
}
