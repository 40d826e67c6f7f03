/*
 * Click handler that posts navigation requests to the shared view model. Type 0 navigates to
 * R.id.action_notification. Type 1 and any other value first set pointsEvent, then navigate to
 * R.id.action_privilege. HomeDataObserver uses type 2 for the home card.
 */
package home;

import android.view.View;

import co.th.sbito.application.R;
import kotlin.Unit;
import shared.SharedViewModel;
import sb.Intrinsics;

public final class HomeTabClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment owner;

    public HomeTabClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        this.owner = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // Unused by type 0, which navigates to the notification destination.
        Integer num = R.id.action_privilege;
        HomeFragment homeFragment = this.owner;
        switch (type) {
            case 0:
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.f(homeFragment, "this$0");
                homeFragment.getSharedViewModel().navigation.setValue(R.id.action_notification);
                return;
            case 1:
                HomeFragment.Companion companion2 = HomeFragment.Companion;
                Intrinsics.f(homeFragment, "this$0");
                SharedViewModel sharedViewModel = homeFragment.getSharedViewModel();
                // Differs from HomeNavClickListener's privilege branch only by setting pointsEvent
                // instead of menuEvent before the same navigation.
                sharedViewModel.pointsEvent.setValue(Unit.INSTANCE);
                sharedViewModel.navigation.setValue(num);
                return;
            default:
                HomeFragment.Companion companion3 = HomeFragment.Companion;
                Intrinsics.f(homeFragment, "this$0");
                SharedViewModel sharedViewModel2 = homeFragment.getSharedViewModel();
                sharedViewModel2.pointsEvent.setValue(Unit.INSTANCE);
                sharedViewModel2.navigation.setValue(num);
                return;
        }
    }
}
