/*
 * Toolbar back-arrow action for the check step: invoke() asks the owning fragment's activity to
 * run its normal back press, then returns Unit as Function0 requires.
 */
package app.changepasscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeCheckBackClickHandler extends Lambda implements Function0 {
    public final PasscodeCheckFragment owner;

    public PasscodeCheckBackClickHandler(PasscodeCheckFragment passcodeCheckFragment) {
        super(0);
        this.owner = passcodeCheckFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
