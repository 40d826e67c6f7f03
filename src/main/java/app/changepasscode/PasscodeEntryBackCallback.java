/*
 * Back-press handler for the entry step that goes back one step: it hands the current fragment and
 * a new PasscodeVerifyFragment to showFragmentFromTop. super(true) enables it from construction.
 */
package app.changepasscode;

import androidx.activity.OnBackPressedCallback;

import app.ui.ChangePasscodeFragment;

public final class PasscodeEntryBackCallback extends OnBackPressedCallback {
    public final PasscodeEntryFragment fragment;

    public PasscodeEntryBackCallback(PasscodeEntryFragment passcodeEntryFragment) {
        super(true);
        this.fragment = passcodeEntryFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        PasscodeEntryFragment passcodeEntryFragment = this.fragment;
        PasscodeVerifyFragment.Companion.getClass();
        ChangePasscodeFragment.showFragmentFromTop(passcodeEntryFragment, new PasscodeVerifyFragment());
    }
}
