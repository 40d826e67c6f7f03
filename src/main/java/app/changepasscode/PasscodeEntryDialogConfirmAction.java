/*
 * Function1 action that takes the BaseDialog it acts on as its single argument and returns Unit.
 * Any argument that is not a BaseDialog makes the cast throw ClassCastException.
 */
package app.changepasscode;

import app.binding.FragmentPasscodeEntryBinding;

import app.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog action that clears the Entry step's pin and then calls the dialog's dismiss().
 */
public final class PasscodeEntryDialogConfirmAction extends Lambda implements Function1 {
    /**
     * Entry fragment whose current binding supplies the pin view to empty.
     */
    public final PasscodeEntryFragment owner;

    public PasscodeEntryDialogConfirmAction(PasscodeEntryFragment passcodeEntryFragment) {
        // Arity 1 matches Function1's single parameter, which is the dialog.
        super(1);
        this.owner = passcodeEntryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.fragment.app.DialogFragment dialog = (BaseDialog) obj;
        sb.i_2.f(dialog, "dialog");
        ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode.clear();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
