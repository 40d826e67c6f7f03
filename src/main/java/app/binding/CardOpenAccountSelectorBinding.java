/*
 * Stores the views of one checklist row exactly as the constructor receives them. Nothing is
 * looked up here, so the caller must supply all six views, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * One row of the open-account checklist.
 */
public final class CardOpenAccountSelectorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView check;
    /**
     * A FrameLayout and a separate object from the check text view, so changes made to one do not
     * reach the other.
     */
    public final FrameLayout checkBox;
    public final CustomTextView detail;
    public final View line;
    public final CustomTextView title;

    public CardOpenAccountSelectorBinding(ConstraintLayout root, CustomTextView check, FrameLayout checkBox, CustomTextView detail, View line, CustomTextView title) {
        this.root = root;
        this.check = check;
        this.checkBox = checkBox;
        this.detail = detail;
        this.line = line;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
