package app.notification;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationListResponse;

/**
 * Loads the next notification page when the list is scrolled to its end, unless a page is loading
 * or the last page is shown.
 */
public final class NotificationScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationFragment fragment;

    public NotificationScrollListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findLastVisibleItemPosition();
        NotificationListResponse pagination = this.fragment.pagination;
        // isInviteShown is true while a notification page is loading.
        if (visibleItemCount + pastVisibleItems >= totalItemCount && pagination != null
                && !this.fragment.getViewModel().isInviteShown
                && pagination.pagination.getPage() < pagination.pagination.getTotal_page()) {
            this.fragment.request.page = pagination.pagination.getPage() + 1;
            this.fragment.getViewModel().loadNotifications(this.fragment.request);
        }
    }
}
