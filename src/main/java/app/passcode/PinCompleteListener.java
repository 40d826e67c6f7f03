/*
 * When the PIN view reports a complete entry on the setting screen, pushes a fresh
 * PasscodeVerifyFragment through AuthenticationFragment.pushFragment so the user confirms the
 * passcode.
 */
package app.passcode;

import app.ui.AuthenticationFragment;

import co.th.sbito.application.utility.customview.PinValidatorView;

public final class PinCompleteListener implements PinValidatorView.OnPinCompleteListener {

    public final PasscodeSettingFragment fragment;

    @Override
    public final void onComplete() {
        PasscodeSettingFragment fragment = this.fragment;
        AuthenticationFragment.pushFragment(fragment, new PasscodeVerifyFragment());
    }

    public PinCompleteListener(PasscodeSettingFragment fragment) {
        this.fragment = fragment;
    }
}
