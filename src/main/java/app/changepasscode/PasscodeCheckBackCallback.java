package app.changepasscode;

import androidx.activity.OnBackPressedCallback;

/**
 * The true passed to the superclass constructor is fixed. This callback has no code that switches
 * it to any other state.
 */
public final class PasscodeCheckBackCallback extends OnBackPressedCallback {
    public final PasscodeCheckFragment fragment;

    public PasscodeCheckBackCallback(PasscodeCheckFragment passcodeCheckFragment) {
        super(true);
        this.fragment = passcodeCheckFragment;
    }

    /**
     * Ends the flow by calling finish() on the owner's requireActivity() result.
     */
    @Override
    public final void handleOnBackPressed() {
        this.fragment.requireActivity().finish();
    }
}
