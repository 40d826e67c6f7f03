package app.pointhistory.ui;

import android.view.View;

import app.reward.RewardFilterModel;
import app.reward.ui.RewardFilterAdapter;

/**
 * Row click listener shared by card lists; kind picks the adapter, holder and model types. Kind 1
 * is a reward filter chip: it becomes the selected chip, the old and new chips are redrawn, and
 * the filter callback gets the chip's model and position.
 */
public final class CardClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object holder;
    public final Object model;
    public final int kind;

    public CardClickListener(Object adapter, Object holder, Object model, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                RewardFilterAdapter filterAdapter = (RewardFilterAdapter) this.adapter;
                RewardFilterAdapter.FilterViewHolder filterHolder = (RewardFilterAdapter.FilterViewHolder) this.holder;
                int oldSelect = filterAdapter.selectedIndex;
                int position = filterHolder.getAdapterPosition();
                filterAdapter.selectedIndex = position;
                filterAdapter.notifyItemChanged(oldSelect);
                filterAdapter.notifyItemChanged(position);
                if (filterAdapter.onItemClick != null) {
                    filterAdapter.onItemClick.invoke((RewardFilterModel) this.model, position);
                }
                return;
            }
        }
    }
}
