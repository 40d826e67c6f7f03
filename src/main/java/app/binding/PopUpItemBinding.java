package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding for one popup_view row. background is the root itself; line is the divider under the
 * row.
 */
public final class PopUpItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout background;
    public final View line;
    public final CustomTextView textName;

    public PopUpItemBinding(ConstraintLayout root, ConstraintLayout background, View line, CustomTextView textName) {
        this.root = root;
        this.background = background;
        this.line = line;
        this.textName = textName;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
