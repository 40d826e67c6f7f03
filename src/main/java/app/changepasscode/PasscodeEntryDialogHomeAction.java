/*
 * Function1 dialog action that leaves the change-passcode flow for MainActivity. It takes the
 * BaseDialog as its argument and starts MainActivity from the entry fragment's context in a fresh
 * task. Then it closes the dialog.
 */
package app.changepasscode;

import android.content.Context;
import android.content.Intent;

import co.th.sbito.application.modules.main.MainActivity;

import app.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasscodeEntryDialogHomeAction extends Lambda implements Function1 {
    public final PasscodeEntryFragment owner;

    public PasscodeEntryDialogHomeAction(PasscodeEntryFragment passcodeEntryFragment) {
        super(1);
        this.owner = passcodeEntryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.fragment.app.DialogFragment dialog = (BaseDialog) obj;
        sb.i_2.f(dialog, "dialog");
        MainActivity.Companion companion = MainActivity.Companion;

        // requireContext() throws IllegalStateException when the fragment is not attached, so this
        // action has to run while the entry fragment is attached.
        Context contextOrThrow = this.owner.requireContext();
        companion.getClass();

        // Explicit intent for MainActivity; with the flags set next, the task is emptied of its
        // current activities, this flow included, before MainActivity starts.
        Intent intent = new Intent(contextOrThrow, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        contextOrThrow.startActivity(intent);
        // The dialog's dismiss() runs only after startActivity has returned.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
