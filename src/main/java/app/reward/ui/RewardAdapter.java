/*
 * Lists reward cards from a list of RewardModel. onCreateViewHolder inflates the card layout and
 * checks six child views in order before building a RewardCardBinding. onBindViewHolder fills in
 * the brand, title, redeem date range and thumbnail, and attaches a click listener to the whole
 * card. The row count always follows items.size().
 */
package app.reward.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RewardCardBinding;
import app.notification.ModelClickListener;
import app.reward.RewardModel;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.TimeExtensionKt;

import java.util.List;

public final class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.RewardViewHolder> {
    public List<RewardModel> items;
    /**
     * A callback taking the reward and an Integer. This class never invokes it itself; it is
     * public so that other code can set or read it.
     */
    public kotlin.jvm.functions.Function2<? super RewardModel, ? super Integer, kotlin.Unit> onItemClick;

    public RewardAdapter(List<RewardModel> items) {
        this.items = items;
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_reward, parent, false);
        // Id of the view that is checked next; reported if it is missing
        int missingId = R.id.cardImg;
        // cardImg and ic_date are only checked for presence and are not kept in the binding. As in
        // the other lookups, missingId is moved on first, so a missing view yields a
        // NullPointerException that names it.
        if (a0.a_2.s(view, R.id.cardImg) != null) {
            missingId = R.id.date;
            CustomTextView date = (CustomTextView) a0.a_2.s(view, R.id.date);
            if (date != null) {
                missingId = R.id.ic_date;
                if (a0.a_2.s(view, R.id.ic_date) != null) {
                    missingId = R.id.img;
                    CustomImageView img = (CustomImageView) a0.a_2.s(view, R.id.img);
                    if (img != null) {
                        // The root is cast to ConstraintLayout and passed to the binding twice, as
                        // its first and fourth argument.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        missingId = R.id.shop_name;
                        CustomTextView shopName = (CustomTextView) a0.a_2.s(view, R.id.shop_name);
                        if (shopName != null) {
                            missingId = R.id.title;
                            CustomTextView title = (CustomTextView) a0.a_2.s(view, R.id.title);
                            if (title != null) {
                                RewardCardBinding binding = new RewardCardBinding(layout, date, img, layout, shopName, title);
                                return new RewardViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        RewardModel item = items.get(position);
        // The listener is built afresh on each bind with the current item and holder, so a
        // recycled card never keeps the previous row's reward.
        holder.binding.layout.setOnClickListener(new ModelClickListener(this, item, holder, 2));
        holder.binding.shopName.setText(item.brandName);
        holder.binding.title.setText(item.title);
        // Both redeem dates are parsed with the pattern yyyy-MM-dd, rewritten as d MMM yyyy and
        // joined by " - " into one range. The thumbnail URL then loads through Glide, with one
        // drawable resource serving as both placeholder and error image, center-cropped into img.
        holder.binding.date.setText(TimeExtensionKt.toStringTime(item.redeemStartDate, "yyyy-MM-dd", "d MMM yyyy") + " - " + TimeExtensionKt.toStringTime(item.redeemEndDate, "yyyy-MM-dd", "d MMM yyyy"));

        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.binding.img.getContext())
                .load(item.aImageThumbnail.getUrl())
                .placeholder(2131231027))
                .error(2131231027))
                .centerCrop())
                .into(holder.binding.img);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;

        public final RewardCardBinding binding;

        public RewardViewHolder(RewardCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
