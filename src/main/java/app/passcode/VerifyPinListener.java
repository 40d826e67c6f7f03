/*
 * When the confirmation PIN is complete, finishes the hosting activity; requireActivity throws
 * IllegalStateException if the fragment is no longer attached.
 */
package app.passcode;

import co.th.sbito.application.utility.customview.PinValidatorView;

public final class VerifyPinListener implements PinValidatorView.OnPinCompleteListener {

    public final PasscodeVerifyFragment fragment;

    @Override
    public final void onComplete() {
        this.fragment.requireActivity().finish();
    }

    public VerifyPinListener(PasscodeVerifyFragment fragment) {
        this.fragment = fragment;
    }
}
