/*
 * Toolbar back-arrow action for the entry step: invoke() asks the owning fragment's activity to
 * run its normal back press, then returns Unit for Function0.
 */
package app.changepasscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeEntryBackClickHandler extends Lambda implements Function0 {
    public final PasscodeEntryFragment owner;

    public PasscodeEntryBackClickHandler(PasscodeEntryFragment passcodeEntryFragment) {
        super(0);
        this.owner = passcodeEntryFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
