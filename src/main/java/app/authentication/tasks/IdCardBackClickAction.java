package app.authentication.tasks;

/**
 * Back arrow on the ID card toolbar. It calls navigateBack rather than opening another screen.
 */
public final class IdCardBackClickAction extends sb.j_2 implements rb.a_2 {
    public final IdCardCaptureFragment fragment;

    public IdCardBackClickAction(IdCardCaptureFragment idCardCaptureFragment) {
        super(0);
        this.fragment = idCardCaptureFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return gb.r_2.a;
    }
}
