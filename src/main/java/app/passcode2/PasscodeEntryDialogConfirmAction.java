package app.passcode2;

import app.binding.FragmentPasscodeEntryBinding;

import app.dialog.BaseDialog;

/**
 * Dialog action that clears the Entry step's pin and then calls the dialog's b0().
 */
public final class PasscodeEntryDialogConfirmAction extends sb.j_2 implements rb.l_2 {
    public final PasscodeEntryFragment owner;

    public PasscodeEntryDialogConfirmAction(PasscodeEntryFragment passcodeEntryFragment) {
        super(1);
        this.owner = passcodeEntryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a BaseDialog.
        androidx.fragment.app.c_2 dialog = (BaseDialog) obj;
        sb.i_2.f(dialog, "dialog");
        ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode.clear();
        dialog.b0();
        return gb.r_2.a;
    }
}
