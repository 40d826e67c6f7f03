/*
 * Click handler for a MessageDialogFragment. On a click it runs the fragment's callback, if one is
 * set, and then, depending on mode, either leaves the dialog open or dismisses it.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sb.i_2;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Chosen at construction: 0 runs the callback only, and every other value also dismisses the
     * host.
     */
    public final int mode;
    public final MessageDialogFragment host;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MessageDialogFragment dialog = this.host;
                MessageDialogFragment.Companion companion = MessageDialogFragment.Companion;
                i_2.f(dialog, "this$0");
                // The callback is read at click time, so one set after the listener was attached
                // still runs; when it is null, mode 0 does nothing.
                Function0<Unit> callback = dialog.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default: {
                // Runs the callback, then closes the dialog.
                MessageDialogFragment dialog = this.host;
                MessageDialogFragment.Companion companion = MessageDialogFragment.Companion;
                i_2.f(dialog, "this$0");
                Function0<Unit> callback = dialog.callback;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
            }
        }
    }

    public ConfirmClickListener(MessageDialogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
