/*
 * Toolbar back-arrow action for the verify step: invoke() asks the owning fragment's activity to
 * run its normal back press, then returns Unit.
 */
package app.changepasscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeVerifyBackClickHandler extends Lambda implements Function0 {
    public final PasscodeVerifyFragment owner;

    public PasscodeVerifyBackClickHandler(PasscodeVerifyFragment passcodeVerifyFragment) {
        super(0);
        this.owner = passcodeVerifyFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
