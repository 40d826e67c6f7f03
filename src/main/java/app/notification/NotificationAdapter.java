/*
 * Shows notification rows in a RecyclerView. Each row is inflated and bound into a
 * NotificationItemBinding, then filled from the NotificationModel at its position. Binding
 * installs a ModelClickListener of kind 0 on the row, which forwards clicks to itemClickListener
 * and flips the model to read. The read flag picks one of two backgrounds, and the image card is
 * shown only when the model carries an image.
 */
package app.notification;

import app.binding.NotificationItemBinding;
import app.notification.NotificationModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.TimeExtensionKt;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.DialogUtils;

public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Read by position in onBindViewHolder and by size in getItemCount. Callers may replace the
     * whole list, and must then call a notify method so RecyclerView rebinds.
     */
    public List<NotificationModel> items;
    /**
     * Receives the clicked model and its adapter position. It stays null until the owner assigns
     * it, and while it is null row clicks skip the callback.
     */
    public Function2<? super NotificationModel, ? super Integer, Unit> itemClickListener;

    public NotificationAdapter(@NonNull List<NotificationModel> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_notificattion, parent, false);
        // Holds the ID of the view being looked up. When a lookup returns null the chain stops
        // with this ID still set, so the exception below names the first missing child.
        int missingId = R.id.date;
        CustomTextView date = (CustomTextView) DialogUtils.findChildViewById(view, R.id.date);
        if (date != null) {
            // The inflated root itself is the row container, passed both as the binding's root and
            // as its layout.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.notificationImageCardView;
            CardView imageCard = (CardView) DialogUtils.findChildViewById(view, R.id.notificationImageCardView);
            if (imageCard != null) {
                missingId = R.id.notificationImageImageView;
                CustomImageView image = (CustomImageView) DialogUtils.findChildViewById(view, R.id.notificationImageImageView);
                if (image != null) {
                    missingId = R.id.time;
                    CustomTextView time = (CustomTextView) DialogUtils.findChildViewById(view, R.id.time);
                    if (time != null) {
                        missingId = R.id.title;
                        CustomTextView title = (CustomTextView) DialogUtils.findChildViewById(view, R.id.title);
                        if (title != null) {
                            NotificationItemBinding binding = new NotificationItemBinding(layout, date, layout, imageCard, image, time, title);
                            return new NotificationAdapter.ViewHolder(binding);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NotificationAdapter.ViewHolder holder = (NotificationAdapter.ViewHolder) viewHolder;
        NotificationModel data = this.items.get(position);
        holder.bindTo(data);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        @NonNull
        public final NotificationItemBinding binding;

        public ViewHolder(@NonNull NotificationItemBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Only the exact string "0" counts as unread; "1", null or any other value shows the read
         * background.
         */
        public void updateReadState(NotificationModel model) {
            int background;
            View layout;
            if (Intrinsics.areEqual(model.isRead, "0")) {
                layout = this.binding.layout;
                background = R.drawable.bg_noti_unread;
            } else {
                layout = this.binding.layout;
                background = R.drawable.bg_noti_read;
            }

            layout.setBackgroundResource(background);
        }

        /**
         * Runs for every bind, including recycled holders, so each step below overwrites what the
         * previous model set.
         */
        public void bindTo(@NonNull NotificationModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            View itemView = this.binding.layout;
            // A new listener on each bind ties the click to the model now shown; a listener kept
            // from an earlier bind would report the wrong model.
            itemView.setOnClickListener(new ModelClickListener(NotificationAdapter.this, model, this, 0));
            this.updateReadState(model);
            this.binding.title.setText(model.title);
            this.binding.date.setText(TimeExtensionKt.toStringTime(model.datetimeSend, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy"));
            // The localized clock_text string is appended to the output pattern after the hour and
            // minute.
            this.binding.time.setText(TimeExtensionKt.toStringTime(model.datetimeSend, "yyyy-MM-dd HH:mm:ss", "HH:mm " + this.binding.rootView.getContext().getString(R.string.clock_text)));
            // Both branches set visibility because a recycled holder may still show the previous
            // row's image card.
            if (model.notificationImage != null) {
                this.binding.notificationImageCardView.setVisibility(View.VISIBLE);
                // Glide shows the placeholder while the image loads and center-crops the result
                // into the image view.
                Glide.with(this.binding.notificationImageImageView.getContext()).load(model.notificationImage != null ? model.notificationImage.url : null).placeholder(2131231026).centerCrop().into(this.binding.notificationImageImageView);
            } else {
                this.binding.notificationImageCardView.setVisibility(View.GONE);
            }
        }
    }
}
