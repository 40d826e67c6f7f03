package app.passcode2;

/**
 * The true passed to the superclass constructor is fixed. This callback has no code that switches
 * it to any other state.
 */
public final class PasscodeCheckBackCallback extends androidx.activity.b {
    public final PasscodeCheckFragment fragment;

    public PasscodeCheckBackCallback(PasscodeCheckFragment passcodeCheckFragment) {
        super(true);
        this.fragment = passcodeCheckFragment;
    }

    /**
     * Ends the flow by calling finish() on the owner's S() result.
     */
    @Override
    public final void a() {
        this.fragment.S().finish();
    }
}
