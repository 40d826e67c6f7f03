/*
 * Binds promotion models to home cards. onCreateViewHolder inflates card_home_promotion and caps
 * its width from cardWidth. onBindViewHolder fills the title and image and sets the tap listener.
 * items drives both getItemCount and the binding by position, so it must not be null.
 */
package app.promotion.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.PromotionCardBinding;
import app.notification.ModelClickListener;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import promotion.PromotionModel;

/**
 * The home screen's horizontal promotion cards (card_home_promotion), each at most as wide as the
 * privilege cards beside it. A tap reaches onItemClick through ModelClickListener kind 1.
 */
public final class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {
    public List<PromotionModel> items;
    /**
     * Read only in onCreateViewHolder, so a changed value reaches only cards created after the
     * change.
     */
    public int cardWidth;
    public Function2<? super PromotionModel, ? super Integer, Unit> onItemClick;

    public final class PromotionViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final PromotionCardBinding binding;

        public PromotionViewHolder(PromotionCardBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public PromotionAdapter(List<PromotionModel> items, int width) {
        this.items = items;
        this.cardWidth = width;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder holder, int position) {
        PromotionModel model = this.items.get(position);
        // Set on every bind, so a recycled card reports the promotion now bound to it rather than
        // one it showed earlier.
        holder.binding.layout.setOnClickListener(new ModelClickListener(this, model, holder, 1));
        holder.binding.title.setText(model.title);
        // A promotion without an image gives a null url, and Glide then shows the same banner
        // drawable it shows on a failed load.
        String url = model.image == null ? null : model.image.getUrl();
        Glide.with(holder.binding.img.getContext()).load(url)
                .placeholder(R.drawable.img_placeholder_banner).error(R.drawable.img_placeholder_banner).centerCrop().into(holder.binding.img);
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_home_promotion, parent, false);
        PromotionCardBinding binding = PromotionCardBinding.bind(view);
        // The maximum width is 40.59% of cardWidth, truncated to an int: a cardWidth of 1000 gives
        // 405.9, so the cap is 405 px.
        binding.rootView.setMaxWidth((int) (this.cardWidth * 0.4059d));
        return new PromotionViewHolder(binding);
    }
}
