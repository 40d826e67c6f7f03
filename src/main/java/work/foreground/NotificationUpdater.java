/*
 * Carries a notification id and a notification so that they can be passed to the service's h in a
 * later run. Each run passes the same id and the same object.
 */
package work.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotificationUpdater implements Runnable {
    public final int notificationId;
    public final Notification notification;
    public final SystemForegroundService service;

    public NotificationUpdater(SystemForegroundService systemForegroundService, int notificationId, Notification notification) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.service.h.notify(this.notificationId, this.notification);
    }
}
