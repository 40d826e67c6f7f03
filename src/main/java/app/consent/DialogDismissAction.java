/*
 * Stored as the bank confirmation dialog's callback. Invoking it pushes the status review screen
 * onto the bank selection fragment and only then dismisses the dialog.
 */
package app.consent;

import app.dialog.NdidConfirmDialog;
import app.ui.AuthenticationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final NdidConfirmDialog dialog;
    public final BankSelectFragment fragment;

    public DialogDismissAction(BankSelectFragment fragment, NdidConfirmDialog dialog) {
        super(0);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        BankSelectFragment target = this.fragment;
        AuthenticationFragment.pushFragment(target, new NdidStatusReviewFragment());
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
