/*
 * Zero-argument Kotlin lambda bound to a status info fragment: invoking it runs the host
 * activity's back-press handling and returns Unit.
 */
package app.openaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseStatusAction extends Lambda implements Function0 {
    public final OpenAccountStatusInfoFragment fragment;

    public CloseStatusAction(OpenAccountStatusInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
