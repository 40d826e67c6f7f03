/*
 * Routes a click to the owning exit dialog's onConfirm callback, with behaviour chosen by the type
 * given at construction: type 0 only runs the callback, and any other type runs it and then
 * dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final ExitAppDialog owner;
    public final int type;

    public ButtonClickListener(ExitAppDialog exitAppDialog, int i) {
        this.type = i;
        this.owner = exitAppDialog;
    }

    @Override
    public final void onClick(View view) {
        // onConfirm is read at click time, so a callback assigned after this listener was built
        // still runs.
        Function0<Unit> function0;
        switch (this.type) {
            case 0: {
                ExitAppDialog exitAppDialog = this.owner;
                ExitAppDialog.Companion companion = ExitAppDialog.Companion;
                // The Kotlin runtime check throws if the owner is null, before onConfirm is read.
                Intrinsics.checkNotNullParameter(exitAppDialog, "this$0");
                Function0<Unit> onConfirm = exitAppDialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                    return;
                }
                return;
            }
            default: {
                ExitAppDialog exitAppDialog2 = this.owner;
                ExitAppDialog.Companion companion2 = ExitAppDialog.Companion;
                Intrinsics.checkNotNullParameter(exitAppDialog2, "this$0");
                // A null onConfirm is skipped, but the dialog is still dismissed below.
                function0 = exitAppDialog2.onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                exitAppDialog2.dismiss();
                return;
            }
        }
    }
}
