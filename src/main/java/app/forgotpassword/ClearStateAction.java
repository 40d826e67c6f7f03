/*
 * A no-argument Kotlin lambda that sends the owning VerifyOtpFragment back through goBack and
 * returns Unit; VerifyOtpFragment installs it as the toolbar's back action.
 */
package app.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearStateAction extends Lambda implements Function0 {
    public final VerifyOtpFragment owner;

    @Override
    public final Object invoke() {
        owner.goBack();
        return Unit.INSTANCE;
    }

    public ClearStateAction(VerifyOtpFragment owner) {
        super(0);
        this.owner = owner;
    }
}
