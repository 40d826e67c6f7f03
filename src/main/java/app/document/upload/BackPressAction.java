package app.document.upload;

import gb.Unit;
import rb.Function0;
import sb.Lambda;

/**
 * Toolbar back-click handler bound to one AuthFinancialFragment; it takes no arguments and returns
 * Unit.
 */
public final class BackPressAction extends Lambda implements Function0<Unit> {
    public final AuthFinancialFragment fragment;

    public BackPressAction(AuthFinancialFragment authFinancialFragment) {
        super(0);
        this.fragment = authFinancialFragment;
    }

    @Override // rb.Function0
    public final Unit invoke() {
        this.fragment.S().onBackPressed();
        return Unit.INSTANCE;
    }
}
