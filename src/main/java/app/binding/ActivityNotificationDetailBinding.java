/*
 * Inflates the notification detail layout detached and resolves its five views in a fixed order:
 * back, date, detail, image, title. It returns a holder only when all five exist. The nested
 * checks share one throw at the end, and the class has no bind method, so inflate is its only
 * factory. The root is exposed as View through getRoot and as ConstraintLayout through the root
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of activity_notification_detail (NotificationDetailActivity): back, title, send date,
 * optional image and the HTML detail.
 */
public final class ActivityNotificationDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView backBtn;
    public final CustomTextView date;
    public final CustomTextView detail;
    public final CustomImageView img;
    public final CustomTextView title;

    public ActivityNotificationDetailBinding(ConstraintLayout root, CardView backBtn, CustomTextView date, CustomTextView detail, CustomImageView img, CustomTextView title) {
        this.root = root;
        this.backBtn = backBtn;
        this.date = date;
        this.detail = detail;
        this.img = img;
        this.title = title;
    }

    public static ActivityNotificationDetailBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_notification_detail, null, false);
        // i always holds the ID being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.back_btn;
        // The back button is a CardView, so click handling attaches to the card itself.
        CardView backBtn = (CardView) a0.a_2.s(view, R.id.back_btn);
        if (backBtn != null) {
            i = R.id.date;
            CustomTextView date = (CustomTextView) a0.a_2.s(view, R.id.date);
            if (date != null) {
                i = R.id.detail;
                CustomTextView detail = (CustomTextView) a0.a_2.s(view, R.id.detail);
                if (detail != null) {
                    i = R.id.img;
                    CustomImageView img = (CustomImageView) a0.a_2.s(view, R.id.img);
                    // The image view must exist like every other view; only its presence is
                    // checked, not whether it shows any picture.
                    if (img != null) {
                        i = R.id.title;
                        CustomTextView title = (CustomTextView) a0.a_2.s(view, R.id.title);
                        if (title != null) {
                            // The root cast requires a ConstraintLayout top element and runs after
                            // all five lookups succeed.
                            return new ActivityNotificationDetailBinding((ConstraintLayout) view, backBtn, date, detail, img, title);
                        }
                    }
                }
            }
        }
        // Example: if detail and title are both missing, control leaves the nesting with i set to
        // R.id.detail, so only detail is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
