package app.openaccount;

import gb.r_2;

public final class CloseStatusAction extends sb.j_2 implements rb.a_2 {
    public final OpenAccountStatusInfoFragment fragment;

    public CloseStatusAction(OpenAccountStatusInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Toolbar back goes through onBackPressed() instead of navigating here directly.
        this.fragment.S().onBackPressed();
        return r_2.a;
    }
}
