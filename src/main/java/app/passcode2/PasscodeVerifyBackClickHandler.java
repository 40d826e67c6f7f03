package app.passcode2;

/**
 * Toolbar back is routed through onBackPressed(), so it follows the same path as the system back
 * key.
 */
public final class PasscodeVerifyBackClickHandler extends sb.j_2 implements rb.a_2 {
    public final PasscodeVerifyFragment owner;

    public PasscodeVerifyBackClickHandler(PasscodeVerifyFragment passcodeVerifyFragment) {
        super(0);
        this.owner = passcodeVerifyFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.S().onBackPressed();
        return gb.r_2.a;
    }
}
