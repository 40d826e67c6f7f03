package app.reward.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reward.RewardListModel;

/**
 * Loads the next reward page when the list is scrolled to its end, unless a page is loading or the
 * last page is shown.
 */
public final class RewardScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final RewardFragment fragment;

    public RewardScrollListener(RecyclerView recyclerView, RewardFragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findLastVisibleItemPosition();
        RewardListModel rewardData = this.fragment.rewardData;
        // isCardImgShown is true while a reward page is loading.
        if (visibleItemCount + pastVisibleItems >= totalItemCount && rewardData != null
                && !this.fragment.getViewModel().isCardImgShown
                && rewardData.pagination.getPage() < rewardData.pagination.getTotal_page()) {
            this.fragment.filterParams.page = rewardData.pagination.getPage() + 1;
            this.fragment.getViewModel().selectPrivilege(this.fragment.filterParams);
        }
    }
}
