/*
 * Toolbar back action for the bank selection screen: invoking it calls the fragment's goBack and
 * returns Unit, as a Kotlin no-argument function must.
 */
package app.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarBackAction extends Lambda implements Function0 {
    public final BankSelectFragment fragment;

    public ToolbarBackAction(BankSelectFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.goBack();
        return Unit.INSTANCE;
    }
}
