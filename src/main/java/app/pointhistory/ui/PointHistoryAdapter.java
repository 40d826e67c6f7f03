package app.pointhistory.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardPointHistoryBinding;
import app.points.model.PointTransaction;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.StringExtensionKt;
import co.th.sbito.application.utility.extension.TimeExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Transaction rows of the point history. items is replaced or appended to by PointHistoryActivity,
 * which notifies the adapter itself. A tap on a row reports its transaction to listener.
 */
public final class PointHistoryAdapter extends RecyclerView.Adapter<PointHistoryAdapter.PointViewHolder> {
    public List<PointTransaction> items;
    public Function1<? super PointTransaction, Unit> listener;

    public PointHistoryAdapter(List<PointTransaction> items) {
        this.items = items;
    }

    @Override
    public PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_point_history, parent, false);
        // Id of the view that is checked next; reported if it is missing
        int missingId = R.id.date;
        CustomTextView date = (CustomTextView) a0.a_2.s(view, R.id.date);
        if (date != null) {
            missingId = R.id.detail;
            CustomTextView detail = (CustomTextView) a0.a_2.s(view, R.id.detail);
            if (detail != null) {
                missingId = R.id.point;
                CustomTextView point = (CustomTextView) a0.a_2.s(view, R.id.point);
                if (point != null) {
                    missingId = R.id.title;
                    CustomTextView title = (CustomTextView) a0.a_2.s(view, R.id.title);
                    if (title != null) {
                        return new PointViewHolder(new CardPointHistoryBinding((ConstraintLayout) view, date, detail, point, title));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * A transaction that takes points (point_out above 0) shows "- n" in red; any other shows
     * "+ n" from point_in in green. The reward title, when the transaction has one, is the second
     * line.
     */
    @Override
    public void onBindViewHolder(PointViewHolder holder, int position) {
        PointTransaction item = items.get(position);
        holder.binding.title.setText(item.description);
        holder.binding.detail.setText(item.rewardTitle);
        holder.binding.detail.setVisibility(item.rewardTitle == null || item.rewardTitle.isEmpty() ? View.GONE : View.VISIBLE);
        holder.binding.date.setText(TimeExtensionKt.toStringTime(item.transactionAt, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy HH:mm"));
        String out = StringExtensionKt.toNumberComma(item.pointOut);
        boolean taken = !"0".equals(out);
        holder.binding.point.setText(taken ? "- " + out : "+ " + StringExtensionKt.toNumberComma(item.pointIn));
        holder.binding.point.setTextColor(k0.a_2.b(holder.itemView.getContext(), taken ? R.color.red_navigate : R.color.green_success));
        holder.binding.root.setOnClickListener(view -> {
            if (listener != null) {
                listener.invoke(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PointViewHolder extends RecyclerView.ViewHolder {
        public final CardPointHistoryBinding binding;

        public PointViewHolder(CardPointHistoryBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
