package app.dispatch;

import app.notification.NotificationModel;
import app.notification.NotificationAdapter;

/**
 * Delayed row updates posted by the list click listeners; kind picks the targets' types. Kind 10
 * redraws a notification row with the read state its model now has.
 */
public final class ReadStateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ReadStateRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((NotificationAdapter.ViewHolder) this.target).updateReadState((NotificationModel) this.argument);
                return;
        }
    }
}
