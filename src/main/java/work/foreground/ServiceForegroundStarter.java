/*
 * Moves the service to the foreground with the stored id and notification when run.
 */
package work.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ServiceForegroundStarter implements Runnable {
    public final int foregroundServiceType;
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public ServiceForegroundStarter(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = systemForegroundService;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The overload taking a service type exists only from API 29. Older devices get the
        // two-argument call, and the stored type goes unused there.
        if (Build.VERSION.SDK_INT >= 29) {
            this.service.startForeground(this.notificationId, this.notification, this.foregroundServiceType);
        } else {
            this.service.startForeground(this.notificationId, this.notification);
        }
    }
}
