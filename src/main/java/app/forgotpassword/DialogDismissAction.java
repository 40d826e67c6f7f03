/*
 * Dialog button callback that clears the passcode field of the owning NewPasscodeFragment, then
 * dismisses the dialog it receives and returns Unit.
 */
package app.forgotpassword;

import app.binding.FragmentPasscodeEntryBinding;
import app.base.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final NewPasscodeFragment owner;

    @Override
    public final Object invoke(Object o) {
        // A non-BaseDialog argument throws ClassCastException before anything is cleared.
        BaseDialog dialog = (BaseDialog) o;
        ((FragmentPasscodeEntryBinding) owner.getBinding()).passcode.clear();
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogDismissAction(NewPasscodeFragment owner) {
        // Arity one matches Function1.
        super(1);
        this.owner = owner;
    }
}
