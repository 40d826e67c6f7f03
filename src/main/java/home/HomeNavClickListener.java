/*
 * Click handler whose type picks the destination. Type 0 opens point history through its
 * companion's start, and type 1 starts InviteFriendActivity with an explicit Intent. Type 2 and
 * any other value set menuEvent on the shared view model, then set navigation to
 * R.id.action_privilege. HomeDataObserver attaches type 3 to the transfer-point card, which lands
 * in the default branch.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.th.sbito.application.R;
import co.th.sbito.application.modules.main.invitefriend.InviteFriendActivity;
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity;
import kotlin.Unit;
import shared.SharedViewModel;
import sb.Intrinsics;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment owner;

    public HomeNavClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        this.owner = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // Read before the switch but used only by type 2 and the default branch.
        Integer num = R.id.action_privilege;
        HomeFragment homeFragment = this.owner;
        switch (type) {
            case 0:
                androidx.fragment.app.Fragment fragment = homeFragment;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.f(fragment, "this$0");
                PointHistoryActivity.Companion companion2 = PointHistoryActivity.companion;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so clicks must arrive while it is attached.
                Context context = fragment.requireContext();
                companion2.getClass();
                PointHistoryActivity.Companion.start(context);
                return;
            case 1:
                androidx.fragment.app.Fragment fragment2 = homeFragment;
                HomeFragment.Companion companion3 = HomeFragment.Companion;
                Intrinsics.f(fragment2, "this$0");
                InviteFriendActivity.Companion companion4 = InviteFriendActivity.companion;
                Context context2 = fragment2.requireContext();
                companion4.getClass();
                // Started from the fragment's context with no extras and no flags.
                context2.startActivity(new Intent(context2, InviteFriendActivity.class));
                return;
            case 2:
                HomeFragment homeFragment2 = homeFragment;
                HomeFragment.Companion companion5 = HomeFragment.Companion;
                Intrinsics.f(homeFragment2, "this$0");
                SharedViewModel sharedViewModel = homeFragment2.getSharedViewModel();
                // menuEvent is set before navigation, and the default branch keeps that same
                // order.
                sharedViewModel.menuEvent.setValue(Unit.INSTANCE);
                sharedViewModel.navigation.setValue(num);
                return;
            default:
                HomeFragment homeFragment3 = homeFragment;
                HomeFragment.Companion companion6 = HomeFragment.Companion;
                Intrinsics.f(homeFragment3, "this$0");
                SharedViewModel sharedViewModel2 = homeFragment3.getSharedViewModel();
                sharedViewModel2.menuEvent.setValue(Unit.INSTANCE);
                sharedViewModel2.navigation.setValue(num);
                return;
        }
    }
}
