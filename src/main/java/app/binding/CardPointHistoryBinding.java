/*
 * Keeps the root and four text views of a history row. The constructor stores them as given, and
 * getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of card_point_history, one transaction row of the point history (PointHistoryAdapter).
 */
public final class CardPointHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView date;
    public final CustomTextView detail;
    /**
     * A text view, so the caller must set any point amount shown here as text.
     */
    public final CustomTextView point;
    public final CustomTextView title;

    public CardPointHistoryBinding(ConstraintLayout root, CustomTextView date, CustomTextView detail, CustomTextView point, CustomTextView title) {
        this.root = root;
        this.date = date;
        this.detail = detail;
        this.point = point;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
