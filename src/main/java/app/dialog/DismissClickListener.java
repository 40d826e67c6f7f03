/*
 * A click listener that dismisses its exit dialog; both branches of the type switch make the same
 * dismiss call, so the type given at construction does not change what a click does.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ExitAppDialog owner;
    public final int type;

    public DismissClickListener(ExitAppDialog exitAppDialog, int i) {
        this.type = i;
        this.owner = exitAppDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ExitAppDialog exitAppDialog = this.owner;
                ExitAppDialog.Companion companion = ExitAppDialog.Companion;
                // Throws through the Kotlin runtime if the owner is null, so a click never reaches
                // dismiss on a missing dialog.
                Intrinsics.checkNotNullParameter(exitAppDialog, "this$0");
                exitAppDialog.dismiss();
                return;
            }
            default: {
                ExitAppDialog exitAppDialog2 = this.owner;
                ExitAppDialog.Companion companion2 = ExitAppDialog.Companion;
                Intrinsics.checkNotNullParameter(exitAppDialog2, "this$0");
                exitAppDialog2.dismiss();
                return;
            }
        }
    }
}
