/*
 * Click listener that closes a MessageDialogFragment. It keeps the dialog and a mode value, and on
 * a click passes the dialog to i_2.f with the label "this$0" before calling dismiss.
 */
package app.dialog;

import android.view.View;

import sb.i_2;

/**
 * Dismisses the host MessageDialogFragment on every click.
 */
public final class MessageDialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final MessageDialogFragment host;

    @Override
    public final void onClick(View view) {
        // Both branches are identical, so the mode value has no effect on behaviour.
        switch (mode) {
            case 0: {
                MessageDialogFragment dialog = this.host;
                MessageDialogFragment.Companion companion = MessageDialogFragment.Companion;
                i_2.f(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                MessageDialogFragment dialog = this.host;
                MessageDialogFragment.Companion companion = MessageDialogFragment.Companion;
                i_2.f(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Note the order: the host comes first and the mode second, while the fields are declared mode
     * first.
     */
    public MessageDialogDismissListener(MessageDialogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
