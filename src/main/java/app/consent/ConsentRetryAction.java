/*
 * Toolbar back action for the consent screen: invoking it calls publishSelected on the fragment's
 * view model and returns Unit, as a Kotlin no-argument function must.
 */
package app.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentRetryAction extends Lambda implements Function0 {
    public final NdidConsentFragment fragment;

    public ConsentRetryAction(NdidConsentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().publishSelected();
        return Unit.INSTANCE;
    }
}
