/*
 * Routes a click on a list row back to the adapter that bound it. The constructor captures the
 * adapter, the row's model and its view holder, and onClick uses kind to pick the concrete types
 * to cast them to. Each branch calls the adapter's item-click callback, when one is set, with the
 * model and the holder's current adapter position. The notification branch then also marks the
 * model as read and schedules a delayed runnable for the holder.
 */
package app.notification;

import app.dispatch.ReadStateRunnable;
import app.notification.NotificationModel;
import promotion.PromotionModel;
import app.promotion.ui.PromotionAdapter;
import app.reward.RewardCampaignModel;
import app.reward.RewardModel;
import app.reward.ui.RewardAdapter;
import app.reward.ui.RewardCardAdapter;

import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ModelClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is a notification, 1 a promotion, 2 a reward, and any other
     * value a reward card. It must match the actual types of owner, model and holder, or the casts
     * in onClick throw ClassCastException.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Parcelable model;
    public final RecyclerView.ViewHolder holder;

    public ModelClickListener(RecyclerView.Adapter owner, Parcelable model, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.owner;
                NotificationModel notificationModel = (NotificationModel) this.model;
                NotificationAdapter.ViewHolder notificationHolder = (NotificationAdapter.ViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(notificationModel, "$model");
                Intrinsics.checkNotNullParameter(notificationHolder, "this$1");
                // The owner of the adapter assigns this callback, and it may be null; the
                // notification branch then still runs its read-state handling below.
                Function2 notificationListener = notificationAdapter.itemClickListener;
                if (notificationListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // reflects moves since binding. RecyclerView reports NO_POSITION (-1) while
                    // the row is being removed.
                    notificationListener.invoke(notificationModel, notificationHolder.getAdapterPosition());
                }

                // Set only after the callback has run, so the callback still sees "0" and can
                // treat this as the first read. The no-argument Handler binds to the Looper of the
                // thread handling the click, so the ReadStateRunnable, holding this holder and
                // model, runs there 800 ms later.
                notificationModel.isRead = "1";
                (new Handler()).postDelayed(new ReadStateRunnable(10, notificationHolder, notificationModel), 800L);
                break;
            case 1:
                PromotionAdapter promotionAdapter = (PromotionAdapter) this.owner;
                PromotionModel promotionModel = (PromotionModel) this.model;
                PromotionAdapter.PromotionViewHolder promotionHolder = (PromotionAdapter.PromotionViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(promotionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promotionModel, "$model");
                Intrinsics.checkNotNullParameter(promotionHolder, "this$1");
                Function2 promotionListener = promotionAdapter.onItemClick;
                if (promotionListener != null) {
                    promotionListener.invoke(promotionModel, promotionHolder.getAdapterPosition());
                }
                break;
            case 2:
                RewardAdapter rewardAdapter = (RewardAdapter) this.owner;
                RewardModel rewardModel = (RewardModel) this.model;
                RewardAdapter.RewardViewHolder rewardHolder = (RewardAdapter.RewardViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(rewardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rewardModel, "$model");
                Intrinsics.checkNotNullParameter(rewardHolder, "this$1");
                Function2 rewardListener = rewardAdapter.onItemClick;
                if (rewardListener != null) {
                    rewardListener.invoke(rewardModel, rewardHolder.getAdapterPosition());
                }
                break;
            // Any kind other than 0, 1 or 2 lands here and is handled as a reward card click.
            default:
                RewardCardAdapter cardAdapter = (RewardCardAdapter) this.owner;
                RewardCampaignModel campaignModel = (RewardCampaignModel) this.model;
                RewardCardAdapter.RewardCardViewHolder cardHolder = (RewardCardAdapter.RewardCardViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(cardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(campaignModel, "$model");
                Intrinsics.checkNotNullParameter(cardHolder, "this$1");
                Function2 cardListener = cardAdapter.onItemClick;
                if (cardListener != null) {
                    cardListener.invoke(campaignModel, cardHolder.getAdapterPosition());
                }
                break;
        }

    }
}
