/*
 * Back-press handler for the verify step that goes back one step: it hands the current fragment
 * and a new PasscodeCheckFragment to showFragmentFromTop. super(true) enables it from the start.
 */
package app.changepasscode;

import androidx.activity.OnBackPressedCallback;

import app.ui.ChangePasscodeFragment;

public final class PasscodeVerifyBackCallback extends OnBackPressedCallback {
    public final PasscodeVerifyFragment fragment;

    public PasscodeVerifyBackCallback(PasscodeVerifyFragment passcodeVerifyFragment) {
        super(true);
        this.fragment = passcodeVerifyFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        PasscodeVerifyFragment passcodeVerifyFragment = this.fragment;
        PasscodeCheckFragment.Companion.getClass();
        ChangePasscodeFragment.showFragmentFromTop(passcodeVerifyFragment, new PasscodeCheckFragment());
    }
}
