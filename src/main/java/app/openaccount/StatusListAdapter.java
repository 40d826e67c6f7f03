/*
 * RecyclerView adapter that shows StatusInfoModel rows in the open-account selector card layout.
 * Each view holder is inflated and every child view is checked before a binding is built, and the
 * row click listener is attached once per holder. Binding sets the title and detail text, gives
 * active rows the not-selected checkbox style with a hidden check mark, and shows the separator on
 * every row except the last. The item count includes only models flagged visible.
 */
package app.openaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardOpenAccountSelectorBinding;
import app.personalinfo.SwitchClickListener;
import app.status.StatusInfoModel;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import kotlin.Unit;

import hb.w_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class StatusListAdapter extends RecyclerView.Adapter {
    public final List<StatusInfoModel> items;
    /**
     * Kept for the row click listener; this class itself never invokes it.
     */
    public final Function1<String, Unit> onClickEvent;

    public StatusListAdapter(List<StatusInfoModel> statusList, Function1<? super String, Unit> onClickEvent) {
        super();
        i_2.f(statusList, "statusList");
        i_2.f(onClickEvent, "onClickEvent");
        this.items = statusList;
        // Unchecked cast; because of erasure no runtime check happens here.
        this.onClickEvent = (Function1<String, Unit>) onClickEvent;
    }

    // Falls back to an empty list when bit 0 of defaultsMask is set.
    public StatusListAdapter(List statusList, Function1 onClickEvent, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? w_2.d : statusList, onClickEvent);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i_2.f(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layout = R.layout.card_open_account_selector;
        // attachToRoot is false because RecyclerView adds item views itself.
        View itemView = from.inflate(layout, parent, false);
        // id tracks the current lookup so the error below can name the first missing view; arrow
        // is checked but not stored in the binding.
        int id = R.id.arrow;
        CustomTextView customTextView = (CustomTextView) a0.a_2.s(itemView, id);

        if (customTextView != null) {
            id = R.id.check;
            CustomTextView check = (CustomTextView) a0.a_2.s(itemView, id);

            if (check != null) {
                id = R.id.check_box;
                FrameLayout checkBox = (FrameLayout) a0.a_2.s(itemView, id);

                if (checkBox != null) {
                    id = R.id.detail;
                    CustomTextView detail = (CustomTextView) a0.a_2.s(itemView, id);

                    if (detail != null) {
                        id = R.id.line;
                        View line = a0.a_2.s(itemView, id);

                        if (line != null) {
                            id = R.id.title;
                            CustomTextView title = (CustomTextView) a0.a_2.s(itemView, id);

                            if (title != null) {
                                // The root cast assumes the card layout's top element is a
                                // ConstraintLayout.
                                ConstraintLayout rootView = (ConstraintLayout) itemView;

                                CardOpenAccountSelectorBinding binding = new CardOpenAccountSelectorBinding(rootView, check, checkBox, detail, line, title);

                                RecyclerView.ViewHolder holder = new StatusViewHolder(binding);

                                // The listener is set once per holder, not on each bind, so it
                                // stays with the holder as it is recycled across positions.
                                holder.itemView.setOnClickListener(new SwitchClickListener(1, this, holder));

                                return holder;
                            }
                        }
                    }
                }
            }
        }

        // id holds the first view that could not be found
        String errorTemplate = "Missing required view with ID: ";
        String errorMessage = errorTemplate.concat(itemView.getResources().getResourceName(id));

        throw new NullPointerException(errorMessage);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
        // position indexes the full items list, while getItemCount counts only visible models;
        // when every model is visible the two agree.
        StatusInfoModel statusModel = items.get(position);
        int childCount = getItemCount();

        i_2.f(statusModel, "model");
        statusViewHolder.binding.title.setText(statusModel.statusTitle);
        statusViewHolder.binding.detail.setText(statusModel.statusText);

        if (statusModel.isActive) {
            CardOpenAccountSelectorBinding binding = statusViewHolder.binding;
            View checkBoxView = binding.checkBox;
            Context context = binding.root.getContext();
            Object lock = k0.a_2.a;
            checkBoxView.setBackground(k0.a_2.c_2.b(context, R.drawable.checkbox_style_not_selected));
            CustomTextView check = statusViewHolder.binding.check;
            ViewExtensionKt.invisible(check);
        }

        // Turns the count into the last index: with 3 visible items childCount becomes 2, so only
        // the row at position 2 hides its line.
        childCount = childCount - 1;
        View lineView = statusViewHolder.binding.line;

        // The separator line is hidden on the last row
        if (position == childCount) {
            ViewExtensionKt.invisible(lineView);
        } else {
            ViewExtensionKt.visible(lineView);
        }
    }

    /**
     * Walks the whole list on every call, hidden items included, so the cost grows with the list
     * size.
     */
    @Override
    public final int getItemCount() {
        Iterator<StatusInfoModel> iterator = items.iterator();
        int count = 0;

        while (iterator.hasNext()) {
            StatusInfoModel item = iterator.next();
            if (item.isVisible) {
                count++;
                // count goes negative only after Integer.MAX_VALUE increments wrap around, and
                // this check turns that case into an ArithmeticException.
                if (count < 0) throw new ArithmeticException("Count overflow has happened.");
            }
        }

        return count;
    }

    /**
     * Holds the card binding so onBindViewHolder reaches child views without new lookups.
     */
    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        public final CardOpenAccountSelectorBinding binding;

        public StatusViewHolder(CardOpenAccountSelectorBinding statusItemCardLayoutBinding) {
            super(statusItemCardLayoutBinding.root);
            i_2.f(statusItemCardLayoutBinding, "binding");
            this.binding = statusItemCardLayoutBinding;
        }
    }
}
