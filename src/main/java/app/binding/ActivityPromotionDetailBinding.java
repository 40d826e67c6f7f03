/*
 * Binds the promotion detail screen's views into final fields. Both inflate overloads inflate
 * without attaching and defer to bind, which checks seven ids in order and throws on the first one
 * absent. The root is cast to ConstraintLayout only after every id is found. getRoot returns that
 * ConstraintLayout, so callers need no cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Views of activity_promotion_detail: a promotion's picture, title, dates, description and detail.
 */
public final class ActivityPromotionDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView backBtn;
    public final CustomImageView img;
    public final CustomTextView title;
    public final CustomTextView date;
    public final CustomTextView des;
    public final CustomTextView detail;

    public ActivityPromotionDetailBinding(ConstraintLayout root, CustomTextView backBtn, CustomImageView img, CustomTextView title, CustomTextView date, CustomTextView des, CustomTextView detail) {
        this.root = root;
        this.backBtn = backBtn;
        this.img = img;
        this.title = title;
        this.date = date;
        this.des = des;
        this.detail = detail;
    }

    /**
     * attach is always false in the inflate call; attachToParent instead triggers an explicit
     * addView, which needs a non-null parent.
     */
    public static ActivityPromotionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
        if (attachToParent) {
            // The view joins the parent before bind runs, so it stays attached even if bind then
            // throws.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPromotionDetailBinding inflate(LayoutInflater inflater) {
        // A null parent and false yield a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    /** Looks every view up by id; the exception names the first one the layout lacks. */
    public static ActivityPromotionDetailBinding bind(View view) {
        // Checks run from back_btn through toolbar_title, img, title, date and des to detail. For
        // example, a layout lacking both date and detail reports date, because date is checked
        // first.
        CustomTextView backBtn = view.findViewById(R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.back_btn)));
        }
        CustomTextView toolbarTitle = view.findViewById(R.id.toolbar_title);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_title)));
        }
        CustomImageView img = view.findViewById(R.id.img);
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
        }
        CustomTextView title = view.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        CustomTextView date = view.findViewById(R.id.date);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.date)));
        }
        CustomTextView des = view.findViewById(R.id.des);
        if (des == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.des)));
        }
        CustomTextView detail = view.findViewById(R.id.detail);
        if (detail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.detail)));
        }
        // This cast is the last step, so a wrong root type surfaces as ClassCastException rather
        // than as a missing-view message.
        return new ActivityPromotionDetailBinding((ConstraintLayout) view, backBtn, img, title, date, des, detail);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The covariant ConstraintLayout return spares callers a cast.
        return root;
    }
}
