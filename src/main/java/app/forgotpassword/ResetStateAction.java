/*
 * A no-argument Kotlin lambda bound to a NewPasscodeFragment; invoking it calls the owner's goBack
 * and returns Unit, so it fits callbacks that expect a Function0.
 */
package app.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
    public final NewPasscodeFragment owner;

    @Override
    public final Object invoke() {
        owner.goBack();
        return Unit.INSTANCE;
    }

    public ResetStateAction(NewPasscodeFragment owner) {
        super(0);
        this.owner = owner;
    }
}
