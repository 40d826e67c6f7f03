/*
 * Holds the notification tab's views: an empty-state layout, the unread-count row, the list, a
 * loading skeleton and the pull-to-refresh layout. The constructor takes seven views but fills ten
 * fields, because some views are stored under more than one name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of fragment_noti (the notification tab). NotificationFragment looks the views up itself.
 * swipeRefresh, textUnseen and tvBadge are the names the list observer and the unread-count
 * runnable read for swipeRefreshLayout and unseen.
 */
public final class NotificationFragmentBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LinearLayout empty;
    public final LinearLayout layoutUnseen;
    public final RecyclerView notificationRecycleView;
    public final LinearLayout skeleton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomTextView unseen;
    public final CustomTextView textUnseen;
    public final CustomTextView tvBadge;

    public NotificationFragmentBinding(CoordinatorLayout rootView, LinearLayout empty, LinearLayout layoutUnseen, RecyclerView notificationRecycleView, LinearLayout skeleton, SwipeRefreshLayout swipeRefreshLayout, CustomTextView unseen) {
        this.rootView = rootView;
        this.empty = empty;
        this.layoutUnseen = layoutUnseen;
        this.notificationRecycleView = notificationRecycleView;
        this.skeleton = skeleton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // swipeRefresh is the same object as swipeRefreshLayout; stopping the refresh spinner
        // through either name acts on the one layout.
        this.swipeRefresh = swipeRefreshLayout;
        this.unseen = unseen;
        // unseen, textUnseen and tvBadge all point to one text view, so a count set through
        // tvBadge shows in the same place as one set through unseen.
        this.textUnseen = unseen;
        this.tvBadge = unseen;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
