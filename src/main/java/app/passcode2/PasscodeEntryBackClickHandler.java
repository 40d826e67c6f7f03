package app.passcode2;

/**
 * Toolbar back uses onBackPressed(), so it takes the same route as the system back key.
 */
public final class PasscodeEntryBackClickHandler extends sb.j_2 implements rb.a_2 {
    public final PasscodeEntryFragment owner;

    public PasscodeEntryBackClickHandler(PasscodeEntryFragment passcodeEntryFragment) {
        super(0);
        this.owner = passcodeEntryFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.S().onBackPressed();
        return gb.r_2.a;
    }
}
