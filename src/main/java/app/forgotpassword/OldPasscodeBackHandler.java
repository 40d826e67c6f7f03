/*
 * Adapts the old passcode screen's toolbar back click to a Kotlin no-argument function that calls
 * goBack on the stored fragment and returns Unit.
 */
package app.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OldPasscodeBackHandler extends Lambda implements Function0 {

    public final OldPasscodeFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.goBack();
        return Unit.INSTANCE;
    }

    public OldPasscodeBackHandler(OldPasscodeFragment oldPasscodeFragment) {
        super(0);
        this.fragment = oldPasscodeFragment;
    }
}
