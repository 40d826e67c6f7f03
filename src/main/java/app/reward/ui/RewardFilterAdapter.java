/*
 * Shows the reward-type filter chips in a RecyclerView and tracks which one is chosen.
 * onCreateViewHolder builds each card's binding, and onBindViewHolder styles the card, fills its
 * label and icon from string arrays keyed by the model id, and attaches a click listener.
 * selectCategory moves the choice by category and reports it through onItemClick. Every holder
 * reads selectedIndex in updateStyle, so whenever it changes both the old and the new position
 * have to be rebound.
 */
package app.reward.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardRewardFilterBinding;
import app.pointhistory.ui.CardClickListener;
import app.reward.RewardFilterModel;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ConvertExtensionKt;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import sb.Intrinsics;

public final class RewardFilterAdapter extends RecyclerView.Adapter {
    /**
     * RewardRefreshObserver replaces this list wholesale when new categories arrive, then calls
     * notifyDataSetChanged.
     */
    public List<RewardFilterModel> items;
    /**
     * Starts at 0, so the first chip is drawn as chosen until selectCategory moves it.
     */
    public int selectedIndex;
    /**
     * Null until RewardRefreshObserver sets it to a FilterClickAction; selectCategory checks for
     * null before calling it.
     */
    public Function2<? super RewardFilterModel, ? super Integer, Unit> onItemClick;

    public RewardFilterAdapter(List<RewardFilterModel> data) {
        this.items = data;
    }

    /**
     * Keeps the parent's context so onBindViewHolder can read the filter string arrays.
     */
    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final CardRewardFilterBinding binding;
        public final Context context;

        public FilterViewHolder(CardRewardFilterBinding binding, Context context) {
            super(binding.root);
            this.binding = binding;
            this.context = context;
        }

        public static final int defaultViewType = 0;

        /**
         * Every attribute is set in both branches because holders are recycled. A card last drawn
         * as chosen would keep its bold font, white text or 8dp elevation if the unchosen branch
         * left any of them alone. Corner radius and inner elevation are the same in both branches.
         */
        public final void updateStyle(int position) {
            if (position == selectedIndex) {
                this.binding.layout.setBackgroundResource(R.drawable.bg_privilege_filter_select);
                this.binding.layoutCardView.setCardElevation(ConvertExtensionKt.getDp(8.0f));
                this.binding.layoutCardView.setRadius(ConvertExtensionKt.getDp(20.0f));
                this.binding.layoutCardViewLinear.setElevation(ConvertExtensionKt.getDp(0f));

                CustomTextView text = this.binding.text;
                ViewExtensionKt.setFont(text, R.font.noto_sans_bold);
                this.binding.text.setTextColor(k0.a_2.b(this.itemView.getContext(), R.color.white));

                CustomTextView img = this.binding.img;
                ViewExtensionKt.setFont(img, R.font.font_awesome_5_pro_solid);
                this.binding.img.setTextColor(k0.a_2.b(this.itemView.getContext(), R.color.white));
            } else {
                this.binding.layout.setBackgroundResource(R.drawable.bg_privilege_filter_unselect);
                this.binding.layoutCardView.setCardElevation(ConvertExtensionKt.getDp(0f));
                this.binding.layoutCardView.setRadius(ConvertExtensionKt.getDp(20.0f));
                this.binding.layoutCardViewLinear.setElevation(ConvertExtensionKt.getDp(0f));

                CustomTextView text = this.binding.text;
                ViewExtensionKt.setFont(text, R.font.noto_sans);
                this.binding.text.setTextColor(k0.a_2.b(this.itemView.getContext(), R.color.red_navigate));

                CustomTextView img = this.binding.img;
                ViewExtensionKt.setFont(img, R.font.font_awesome_5_pro_regular);
                this.binding.img.setTextColor(k0.a_2.b(this.itemView.getContext(), R.color.red_navigate));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up img, layout, layout_card_view, layout_card_view_linear and text in that order. i
     * always holds the id being looked up, so the first null result stops the chain and the
     * exception names that view's resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_reward_filter, parent, false);
        int i = R.id.img;
        CustomTextView customTextView = (CustomTextView) a0.a_2.s(itemView, R.id.img);
        if (customTextView != null) {
            i = R.id.layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) a0.a_2.s(itemView, R.id.layout);
            if (constraintLayout != null) {
                i = R.id.layout_card_view;
                CardView cardView = (CardView) a0.a_2.s(itemView, R.id.layout_card_view);
                if (cardView != null) {
                    i = R.id.layout_card_view_linear;
                    LinearLayout linearLayout = (LinearLayout) a0.a_2.s(itemView, R.id.layout_card_view_linear);
                    if (linearLayout != null) {
                        i = R.id.text;
                        CustomTextView customTextView2 = (CustomTextView) a0.a_2.s(itemView, R.id.text);
                        if (customTextView2 != null) {
                            // The inflated root must be a ConstraintLayout, otherwise the cast
                            // throws ClassCastException.
                            CardRewardFilterBinding binding = new CardRewardFilterBinding((ConstraintLayout) itemView, customTextView, constraintLayout, cardView, linearLayout, customTextView2);
                            Context context = parent.getContext();
                            return new FilterViewHolder(binding, context);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder fVH = (FilterViewHolder) holder;
        RewardFilterModel model = this.items.get(position);
        fVH.updateStyle(position);
        // A new listener is made on each bind, so it carries the model at this position rather
        // than one from an earlier bind.
        View.OnClickListener listener = new CardClickListener(this, fVH, model, 1);
        fVH.binding.layout.setOnClickListener(listener);

        CustomTextView text = fVH.binding.text;
        String[] listText = fVH.context.getResources().getStringArray(R.array.privilege_filter_text);
        String fname;
        // Id "0" takes its label from the first entry of privilege_filter_text. Any other id shows
        // rewardTypeName, or an empty label when that is null.
        if (Intrinsics.areEqual(model.id, "0")) {
            fname = listText[0];
        } else {
            String str = model.rewardTypeName;
            fname = str != null ? str : "";
        }
        text.setText(fname);

        CustomTextView img = fVH.binding.img;
        String[] listIcon = fVH.context.getResources().getStringArray(R.array.privilege_filter_icon);
        String fimg = "";
        // Ids "0" to "4" use the icon at the same index, "5" uses index 6 and "7" uses index 5.
        // Any other id leaves the icon empty, including a null id, which String.valueOf turns into
        // "null". The icon array needs at least seven entries for id "5".
        switch (String.valueOf(model.id)) {
            case "0":
                fimg = listIcon[0];
                break;
            case "1":
                fimg = listIcon[1];
                break;
            case "2":
                fimg = listIcon[2];
                break;
            case "3":
                fimg = listIcon[3];
                break;
            case "4":
                fimg = listIcon[4];
                break;
            case "5":
                fimg = listIcon[6];
                break;
            case "7":
                fimg = listIcon[5];
                break;
        }
        img.setText(fimg);
    }

    /**
     * Selects the filter with the given category, or the first one when none matches,
     * and reports the selection to the click callback.
     */
    public final int selectCategory(String category) {
        // Saved so the previously chosen card can be redrawn as unchosen.
        int oldSelect = this.selectedIndex;
        Iterator<RewardFilterModel> iterator = this.items.iterator();
        int i = 0;
        // Linear search in which the first match wins. For categories [a, b, c] and "b", i ends at
        // 1; with no match i becomes -1 and the choice falls back to index 0.
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(iterator.next().rewardTypeCategory, category)) {
                break;
            } else {
                i++;
            }
        }
        this.selectedIndex = i == -1 ? 0 : i;
        // Without this call the old card would keep its chosen style.
        notifyItemChanged(oldSelect);
        notifyItemChanged(this.selectedIndex);
        Function2<? super RewardFilterModel, ? super Integer, Unit> function2 = this.onItemClick;
        if (function2 != null) {
            // Fires even when the choice did not change, so with FilterClickAction attached the
            // reward list reloads every time. With an empty list the index is still 0, and this
            // get throws IndexOutOfBoundsException.
            function2.invoke(this.items.get(this.selectedIndex), Integer.valueOf(this.selectedIndex));
        }
        // RewardFragment.scrollToCategory scrolls the filter strip to this index.
        return this.selectedIndex;
    }
}
