package app.auth.ui;

import gb.r_2;

/**
 * Toolbar back action for the OTP screen.
 */
public final class BackClickAction extends sb.j_2 implements rb.a_2 {
    public final VerifyOtpFragment fragment;

    @Override
    public final Object invoke() {
        // Back goes through the view model rather than popping the fragment here.
        fragment.getViewModel().navigateBack();
        return r_2.a;
    }

    public BackClickAction(VerifyOtpFragment verifyOtpFragment) {
        super(0);
        this.fragment = verifyOtpFragment;
    }
}
