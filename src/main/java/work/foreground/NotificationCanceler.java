/*
 * Packs a notification id with the service, so that the cancel call on the service's h can run
 * later as a Runnable.
 */
package work.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotificationCanceler implements Runnable {
    public final int notificationId;
    public final SystemForegroundService service;

    public NotificationCanceler(SystemForegroundService systemForegroundService, int notificationId) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.service.h.cancel(this.notificationId);
    }
}
