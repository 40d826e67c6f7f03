/*
 * Serves as both the swipe-to-refresh listener and a LiveData observer for the fragment. In both
 * roles it reloads the notification list from page 1 through reloadNotifications.
 */
package app.notification;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener, Observer {
    @NonNull
    public final NotificationFragment fragment;

    public NotificationRefreshListener(@NonNull NotificationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        NotificationFragment owner = this.fragment;
        NotificationFragment.Companion companion = NotificationFragment.companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.reloadNotifications();
    }

    @Override
    public void onChanged(Object value) {
        NotificationFragment owner = this.fragment;
        Unit unit = (Unit) value;
        NotificationFragment.Companion companion = NotificationFragment.companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.reloadNotifications();
    }
}
