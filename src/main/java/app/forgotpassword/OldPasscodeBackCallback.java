/*
 * System back-press callback, enabled from construction by super(true). It shows a
 * NationalIdFragment from the top through ForgotPasswordFragment.showFragmentFromTop.
 */
package app.forgotpassword;

import androidx.activity.OnBackPressedCallback;

import app.ui.ForgotPasswordFragment;

public final class OldPasscodeBackCallback extends OnBackPressedCallback {

    public final OldPasscodeFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        OldPasscodeFragment oldPasscodeFragment = this.fragment;
        // A fresh NationalIdFragment is built on each press.
        ForgotPasswordFragment.showFragmentFromTop(oldPasscodeFragment, new NationalIdFragment());
    }

    public OldPasscodeBackCallback(OldPasscodeFragment oldPasscodeFragment) {
        super(true);
        this.fragment = oldPasscodeFragment;
    }
}
