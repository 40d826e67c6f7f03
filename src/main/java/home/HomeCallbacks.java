/*
 * Connects HomeFragment to two kinds of events. As a LiveData observer, it either shows or hides
 * the notification dot from a NotificationBadge, or, for customer data, refreshes the points and
 * greeting views. As a swipe-refresh listener, it asks the fragment's view model to reload home
 * data. The constructor's type picks the observer branch, and onRefresh ignores it.
 */
package home;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.HomeBinding;
import app.notification.NotificationBadge;
import co.th.sbito.application.model.login.CustomerModel;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;
import shared.SharedViewModel;
import sb.Intrinsics;

public final class HomeCallbacks implements SwipeRefreshLayout.OnRefreshListener, Observer<Object> {
    /**
     * 1 selects the NotificationBadge branch of onChanged, and any other value selects the
     * CustomerModel branch, so the observed LiveData must emit the matching type or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final HomeFragment owner;

    public HomeCallbacks(HomeFragment homeFragment, int type) {
        this.type = type;
        this.owner = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int type = this.type;
        HomeFragment homeFragment = this.owner;
        switch (type) {
            case 1:
                NotificationBadge notificationBadge = (NotificationBadge) value;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.f(homeFragment, "this$0");
                if (notificationBadge.badge) {
                    CustomImageView customImageView = ((HomeBinding) homeFragment.getBinding()).notificationDot;
                    Intrinsics.e(customImageView, "binding.notificationDot");
                    ViewExtensionKt.visible(customImageView);
                } else {
                    CustomImageView customImageView2 = ((HomeBinding) homeFragment.getBinding()).notificationDot;
                    Intrinsics.e(customImageView2, "binding.notificationDot");
                    ViewExtensionKt.invisible(customImageView2);
                }
                SharedViewModel sharedViewModel = homeFragment.getSharedViewModel();
                boolean badge = notificationBadge.badge;
                // Copied into the shared view model only after the dot is updated, so
                // notificationDot ends up equal to what the dot now shows.
                sharedViewModel.notificationDot.setValue(badge);
                return;
            default:
                // The cast only checks the type, since updatePoints and updateGreeting take no
                // arguments and the model's fields are never read here.
                CustomerModel customerModel = (CustomerModel) value;
                HomeFragment.Companion companion2 = HomeFragment.Companion;
                Intrinsics.f(homeFragment, "this$0");
                homeFragment.updatePoints();
                homeFragment.updateGreeting();
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        HomeFragment homeFragment = this.owner;
        HomeFragment.Companion companion = HomeFragment.Companion;
        Intrinsics.f(homeFragment, "this$0");
        // Reloads whatever the type. HomeDataObserver types 0 and 1 are the branches that later
        // stop the refresh spinner.
        homeFragment.getViewModel().loadHomeData();
    }
}
