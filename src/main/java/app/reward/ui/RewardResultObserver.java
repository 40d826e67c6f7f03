/*
 * Handles results for RewardFragment: type 0 applies a page of rewards to the list, and any other
 * type calls refresh on the fragment. Loading UI is hidden before the result is checked, so
 * loading ends on every delivery.
 */
package app.reward.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.reward.RewardListModel;
import app.reward.RewardModel;

import co.th.sbito.application.utility.extension.ViewExtensionKt;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import sb.Intrinsics;

public final class RewardResultObserver implements Observer {
    public final int type;
    public final RewardFragment owner;

    public RewardResultObserver(RewardFragment rewardFragment, int i) {
        this.type = i;
        this.owner = rewardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RewardFragment fragment = this.owner;
                RewardListModel result = (RewardListModel) obj;
                LinearLayout linearLayout = fragment.getBinding().skeleton;
                ViewExtensionKt.gone(linearLayout);
                fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                fragment.rewardData = result;
                // A null result is stored in rewardData and then throws here.
                Intrinsics.checkNotNull(result);
                // Page 1 replaces the whole list and decides whether the empty view shows. Later
                // pages append and leave the empty view unchanged.
                if (result.pagination.getPage() == 1) {
                    RewardAdapter rewardAdapter = fragment.privilegeAdapter;
                    // Set in onActivityCreated before this observer is registered.
                    Intrinsics.checkNotNull(rewardAdapter);
                    RewardListModel rewardListModel2 = fragment.rewardData;
                    Intrinsics.checkNotNull(rewardListModel2);
                    List<RewardModel> listRes = rewardListModel2.lists;
                    rewardAdapter.items = hb.u_2.M(listRes != null ? listRes : Collections.<RewardModel>emptyList());
                    rewardAdapter.notifyDataSetChanged();
                    RewardListModel rewardListModel3 = fragment.rewardData;
                    Intrinsics.checkNotNull(rewardListModel3);
                    Collection lists = rewardListModel3.lists;
                    // Null and empty lists both count as empty, so the empty view shows for
                    // either.
                    boolean isEmpty = lists == null || lists.isEmpty();
                    LinearLayout linearLayout2 = fragment.getBinding().empty;
                    if (isEmpty) {
                        ViewExtensionKt.visible(linearLayout2);
                    } else {
                        ViewExtensionKt.gone(linearLayout2);
                    }
                    return;
                }
                RewardAdapter rewardAdapter2 = fragment.privilegeAdapter;
                Intrinsics.checkNotNull(rewardAdapter2);
                RewardListModel rewardListModel4 = fragment.rewardData;
                Intrinsics.checkNotNull(rewardListModel4);
                List<RewardModel> dataSets = rewardListModel4.lists;
                // For example, 10 rows already shown and 5 new ones give
                // notifyItemRangeInserted(10, 5), which animates only the new rows. A null list on
                // a later page changes nothing.
                if (dataSets != null) {
                    int size = rewardAdapter2.items.size();
                    rewardAdapter2.items.addAll(dataSets);
                    int size2 = rewardAdapter2.items.size();
                    rewardAdapter2.notifyItemRangeInserted(size, size2 - size);
                }
                return;
            default:
                // Menu events land here through the type 1 registration in RewardFragment.
                RewardFragment rewardFragment = this.owner;
                rewardFragment.refresh();
                return;
        }
    }
}
