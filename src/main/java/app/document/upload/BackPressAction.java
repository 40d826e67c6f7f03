/*
 * A no-argument callback, used as AuthFinancialFragment's toolbar back-click handler, that
 * forwards the click to the hosting activity's onBackPressed and returns Unit.
 */
package app.document.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda<Unit> implements Function0<Unit> {
    public final AuthFinancialFragment fragment;

    public BackPressAction(AuthFinancialFragment authFinancialFragment) {
        super(0);
        this.fragment = authFinancialFragment;
    }

    @Override // rb.Function0
    public final Unit invoke() {
        // requireActivity throws if the fragment is no longer attached to an activity.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
