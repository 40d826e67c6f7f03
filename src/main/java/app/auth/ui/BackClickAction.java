/*
 * Kotlin no-argument callback run by the OTP toolbar on back; it asks the fragment's view model to
 * navigate back and returns Unit, as Function0 requires.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackClickAction extends Lambda implements Function0 {
    public final VerifyOtpFragment fragment;

    @Override
    public final Object invoke() {
        fragment.getViewModel().navigateBack();
        return Unit.INSTANCE;
    }

    public BackClickAction(VerifyOtpFragment verifyOtpFragment) {
        super(0);
        this.fragment = verifyOtpFragment;
    }
}
