/*
 * Holds the views of one notification row as references that are passed in and stored once: date,
 * time, title, the layout behind the row, and an image inside a card.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of card_notificattion, one row of the notification list (NotificationAdapter). The root
 * is also the layout that takes the read/unread background.
 */
public final class NotificationItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomTextView date;
    public final ConstraintLayout layout;
    public final CardView notificationImageCardView;
    public final CustomImageView notificationImageImageView;
    public final CustomTextView time;
    public final CustomTextView title;

    /**
     * Every argument is stored as given, with no lookup or null check. The caller's argument order
     * must match the constructor, because date, time and title share one type and a swap would
     * still compile.
     */
    public NotificationItemBinding(ConstraintLayout rootView, CustomTextView date, ConstraintLayout layout, CardView notificationImageCardView, CustomImageView notificationImageImageView, CustomTextView time, CustomTextView title) {
        this.rootView = rootView;
        this.date = date;
        this.layout = layout;
        this.notificationImageCardView = notificationImageCardView;
        this.notificationImageImageView = notificationImageImageView;
        this.time = time;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
