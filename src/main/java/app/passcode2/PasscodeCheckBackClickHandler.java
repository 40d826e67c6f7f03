package app.passcode2;

/**
 * The toolbar back button goes through onBackPressed(), so it takes the same route as the system
 * back key.
 */
public final class PasscodeCheckBackClickHandler extends sb.j_2 implements rb.a_2 {
    public final PasscodeCheckFragment owner;

    public PasscodeCheckBackClickHandler(PasscodeCheckFragment passcodeCheckFragment) {
        super(0);
        this.owner = passcodeCheckFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.S().onBackPressed();
        return gb.r_2.a;
    }
}
