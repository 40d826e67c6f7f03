/*
 * Serves three roles for RewardFragment. Type 0 turns a category list into the filter strip and
 * reloads rewards, any other type only ends the loading state, and as a swipe listener it restarts
 * loading. The same class is registered for highlight and banner LiveData and for
 * swipe-to-refresh.
 */
package app.reward.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.reward.RewardFilterModel;

import co.th.sbito.application.utility.extension.ViewExtensionKt;

import java.util.ArrayList;
import java.util.List;

public final class RewardRefreshObserver implements Observer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 0 selects the category branch; any other value selects the loading-end branch.
     */
    public final int type;
    public final RewardFragment owner;

    public RewardRefreshObserver(RewardFragment rewardFragment, int i) {
        this.type = i;
        this.owner = rewardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RewardFragment fragment = this.owner;
                List<RewardFilterModel> categoryResult = (List) obj;
                // Copies into a new ArrayList so the adapter holds its own list, apart from the
                // LiveData value.
                ArrayList<RewardFilterModel> array = new ArrayList<>();
                array.addAll(categoryResult);
                RewardFilterAdapter rewardFilterAdapter = fragment.filterAdapter;
                // The first result creates the adapter with FilterClickAction as its click
                // callback. Later results replace its items in place and leave selectedIndex as it
                // was.
                if (rewardFilterAdapter == null) {
                    RewardFilterAdapter newFilterAdapter = new RewardFilterAdapter(array);
                    fragment.filterAdapter = newFilterAdapter;
                    newFilterAdapter.onItemClick = new FilterClickAction(fragment);
                    fragment.getBinding().privilegeFilterRecycleView.setAdapter(fragment.filterAdapter);
                } else {
                    rewardFilterAdapter.items = array;
                    rewardFilterAdapter.notifyDataSetChanged();
                }
                // Reloads rewards from the first page with the current filterParams, so the chosen
                // filter survives a category refresh.
                fragment.filterParams.page = 1;
                fragment.getViewModel().selectPrivilege(fragment.filterParams);
                return;
            // Hides the skeleton and stops the swipe spinner whatever the value is.
            default:
                RewardFragment rewardFragment = this.owner;
                LinearLayout linearLayout = rewardFragment.getBinding().skeleton;
                ViewExtensionKt.gone(linearLayout);
                rewardFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Same steps as RewardFragment.refresh: clear the list first, then request page 1.
        RewardFragment fragment = this.owner;
        fragment.resetList();
        fragment.filterParams.page = 1;
        fragment.getViewModel().loadTransferPoints();
    }
}
