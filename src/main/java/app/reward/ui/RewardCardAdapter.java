/*
 * Shows a list of reward campaigns as image cards in a RecyclerView, each card capped at a share
 * of a width the caller supplies. onCreateViewHolder inflates the card layout, checks that its
 * required children exist and wraps them in a binding held by the view holder. onBindViewHolder
 * then attaches a click listener built from the adapter, the model and the holder, and loads the
 * model's thumbnail URL into the card image with Glide.
 */
package app.reward.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.binding.ItemRewardCardBinding;
import app.notification.ModelClickListener;
import app.reward.RewardCampaignModel;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sb.i_2;

import java.util.List;

public final class RewardCardAdapter extends RecyclerView.Adapter<RewardCardAdapter.RewardCardViewHolder> {

    /**
     * Public and mutable; getItemCount and onBindViewHolder both read it directly, so the
     * adapter's size and positions follow whatever this list holds at the moment.
     */
    public List<RewardCampaignModel> items;
    /**
     * Reference width from the caller; each card's maximum width is derived from it once, when the
     * holder is created, not on each bind.
     */
    public int cardWidth;
    public Function2<? super RewardCampaignModel, ? super Integer, Unit> onItemClick;

    public final class RewardCardViewHolder extends RecyclerView.ViewHolder {
        public static final int UNSET = 0;
        public final ItemRewardCardBinding binding;

        public RewardCardViewHolder(ItemRewardCardBinding itemRewardCardBinding) {
            super(itemRewardCardBinding.rootView);
            i_2.f(itemRewardCardBinding, "binding");
            this.binding = itemRewardCardBinding;
        }
    }

    public RewardCardAdapter(List<RewardCampaignModel> list, int width) {
        i_2.f(list, "data");
        this.items = list;
        this.cardWidth = width;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RewardCardViewHolder rewardCardViewHolder, int position) {
        RewardCardViewHolder rewardCardViewHolder2 = rewardCardViewHolder;
        // The model for this position is read again on every bind, and the same drawable serves as
        // both the placeholder and the error image for the thumbnail load.
        RewardCampaignModel rewardCampaignModel = this.items.get(position);
        i_2.f(rewardCampaignModel, "model");
        // A new listener is set on every bind, so a recycled holder acts on the model now at its
        // position and not on the one it showed before.
        rewardCardViewHolder2.binding.layout.setOnClickListener(new ModelClickListener(this, rewardCampaignModel, rewardCardViewHolder2, 3));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(rewardCardViewHolder2.binding.img.getContext()).load(rewardCampaignModel.thumbnailImage.getUrl()).placeholder(2131231027)).error(2131231027)).centerCrop()).into(rewardCardViewHolder2.binding.img);
    }

    @Override
    public RewardCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i_2.f(viewGroup, "parent");
        // attachToRoot is false so that RecyclerView can attach the view itself; the parent is
        // passed only to supply layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_home_reward, viewGroup, false);
        // id records which required child is being looked up, so the exception below names the
        // first one that is missing.
        int id = R.id.cardImg;
        CardView cardView = (CardView) a0.a_2.s(inflate, R.id.cardImg);
        if (cardView != null) {
            id = R.id.img;
            CustomImageView customImageView = (CustomImageView) a0.a_2.s(inflate, R.id.img);
            if (customImageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                ItemRewardCardBinding itemRewardCardBinding = new ItemRewardCardBinding(constraintLayout, customImageView, constraintLayout);
                // Worked example: a cardWidth of 1000 gives 405.9, and the int cast truncates this
                // to a maximum width of 405 pixels.
                constraintLayout.setMaxWidth((int) (this.cardWidth * 0.4059d));
                return new RewardCardViewHolder(itemRewardCardBinding);
            }
        }
        // Reached only when one of the two required children is absent from the inflated layout;
        // the message gives that child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
