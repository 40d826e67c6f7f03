/*
 * Hosts the notification list. It inflates and validates its layout, then in onActivityCreated
 * wires pull-to-refresh, a scroll listener, view-model observers and the adapter before requesting
 * the first page. The shared request object carries the page number; each reload shows the
 * skeleton, clears the list, resets the page to 1 and asks HomeViewModel to load again. The view
 * model is created lazily through ViewModelInitializer, and swipe refresh, a pointsEvent emission
 * and refresh() all end in reloadNotifications. The adapter and its click handler are created once
 * per fragment instance and reattached to each new RecyclerView.
 */
package app.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NotificationFragmentBinding;
import app.notification.NotificationListResponse;
import app.notification.NotificationModel;
import app.notification.PageRequest;
import app.ui.BaseFragment;
import app.ui.RefreshableFragment;
import app.dispatch.MultiCallback;
import decoration.SpacingItemDecoration;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import home.HomeViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.DialogUtils;

public final class NotificationFragment extends BaseFragment<NotificationFragmentBinding> implements RefreshableFragment {
    @NonNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Read by NotificationItemClickHandler for the unread badge count. It starts null, and while
     * it is null that handler skips its badge step.
     */
    public NotificationListResponse pagination;
    @NonNull
    public final Lazy viewModel$delegate;
    @NonNull
    public PageRequest request;
    public NotificationAdapter adapter;
    /**
     * Emptied by clearCachedValues, which onDestroyView calls.
     */
    @NonNull
    public LinkedHashMap cache;

    public NotificationFragment() {
        super();
        // No qualifier and no parameters, so the view model is resolved by its class alone.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));
        this.request = new PageRequest(0, 1, 1, null);
        this.cache = new LinkedHashMap();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_noti, container, false);
        // Tracks the ID being looked up, so the exception at the end names the first child that is
        // missing.
        int missingId = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) DialogUtils.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            missingId = R.id.empty;
            LinearLayout empty = (LinearLayout) DialogUtils.findChildViewById(view, R.id.empty);
            if (empty != null) {
                missingId = R.id.layout_unseen;
                LinearLayout layoutUnseen = (LinearLayout) DialogUtils.findChildViewById(view, R.id.layout_unseen);
                if (layoutUnseen != null) {
                    missingId = R.id.mockStatus;
                    SystemUISpaceView mockStatus = (SystemUISpaceView) DialogUtils.findChildViewById(view, R.id.mockStatus);
                    if (mockStatus != null) {
                        missingId = R.id.notification_recycle_view;
                        RecyclerView recyclerView = (RecyclerView) DialogUtils.findChildViewById(view, R.id.notification_recycle_view);
                        if (recyclerView != null) {
                            missingId = R.id.skeleton;
                            LinearLayout skeleton = (LinearLayout) DialogUtils.findChildViewById(view, R.id.skeleton);
                            if (skeleton != null) {
                                missingId = R.id.swipe_refresh_layout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) DialogUtils.findChildViewById(view, R.id.swipe_refresh_layout);
                                if (swipeRefreshLayout != null) {
                                    missingId = R.id.toolbar_title;
                                    CustomTextView toolbarTitle = (CustomTextView) DialogUtils.findChildViewById(view, R.id.toolbar_title);
                                    if (toolbarTitle != null) {
                                        missingId = R.id.unseen;
                                        CustomTextView unseen = (CustomTextView) DialogUtils.findChildViewById(view, R.id.unseen);
                                        if (unseen != null) {
                                            missingId = R.id.unseen_text;
                                            CustomTextView unseenText = (CustomTextView) DialogUtils.findChildViewById(view, R.id.unseen_text);
                                            if (unseenText != null) {
                                                // appBar, mockStatus, toolbarTitle and unseenText
                                                // must exist for this line to be reached, but they
                                                // are not kept in the binding.
                                                this.binding = new NotificationFragmentBinding((CoordinatorLayout) view, empty, layoutUnseen, recyclerView, skeleton, swipeRefreshLayout, unseen);
                                                return ((NotificationFragmentBinding) this.getBinding()).rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    public void onViewReady(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((NotificationFragmentBinding) this.getBinding()).swipeRefreshLayout.setOnRefreshListener(new NotificationRefreshListener(this));
        ((NotificationFragmentBinding) this.getBinding()).notificationRecycleView.addOnScrollListener(new NotificationScrollListener(this));
        // Both observers are tied to the view lifecycle owner. They detach when the view is
        // destroyed, so a recreated view does not receive each event twice.
        this.getViewModel().inviteLiveData.observe(this.getViewLifecycleOwner(), new MultiCallback(27, this));
        // Each value that pointsEvent emits triggers a full reload from page 1.
        this.getViewModel().pointsEvent.observe(this.getViewLifecycleOwner(), new NotificationRefreshListener(this));
        ArrayList<NotificationModel> data = new ArrayList<>();
        // The adapter is kept across view recreation. A second onActivityCreated reuses the
        // existing adapter, its items and its click handler instead of building new ones.
        if (this.adapter == null) {
            NotificationAdapter created = new NotificationAdapter(data);
            this.adapter = created;
            created.itemClickListener = new NotificationItemClickHandler(this);
        }

        ((NotificationFragmentBinding) this.getBinding()).notificationRecycleView.setAdapter(this.adapter);
        ((NotificationFragmentBinding) this.getBinding()).notificationRecycleView.addItemDecoration(new SpacingItemDecoration(this.requireContext()));
        // Shown before the request so the skeleton covers the wait until the first page arrives.
        this.showSkeletonLoading();
        this.getViewModel().loadNotifications(this.request);
    }

    @NonNull
    public HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Replaces the adapter's items with an empty list and notifies it, so old rows disappear while
     * the skeleton is visible, and hides the empty-state view at the same time. With no adapter
     * yet, only the views are switched.
     */
    public void showSkeletonLoading() {
        NotificationAdapter current = this.adapter;
        if (current != null) {
            current.items = CollectionsKt.toMutableList(new ArrayList<>());
            current.notifyDataSetChanged();
        }

        LinearLayout empty = ((NotificationFragmentBinding) this.getBinding()).empty;
        Intrinsics.checkNotNullExpressionValue(empty, "binding.empty");
        ViewExtensionKt.gone(empty);
        LinearLayout skeleton = ((NotificationFragmentBinding) this.getBinding()).skeleton;
        Intrinsics.checkNotNullExpressionValue(skeleton, "binding.skeleton");
        ViewExtensionKt.visible(skeleton);
    }

    public void reloadNotifications() {
        this.showSkeletonLoading();
        // Resetting the page to 1 before loading makes each refresh restart from the first page,
        // whatever page the request had reached.
        this.request.page = 1;
        this.getViewModel().loadNotifications(this.request);
    }

    @Override
    public void refresh() {
        this.reloadNotifications();
    }

    @Override
    public void clearCachedValues() {
        // Only this map is cleared; the adapter and pagination are left as they are.
        this.cache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the map each time the view is destroyed, even though the fragment instance and
        // its adapter survive.
        this.clearCachedValues();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
