/*
 * Keeps the root and the three views of a stepper as passed to the constructor, and getRoot
 * returns root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_select_point_view (CustomSelectPointView): the minus and plus buttons and the value.
 */
public final class CustomSelectPointViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed only as View, unlike plus which is an ImageView, so only generic View calls such as
     * click listeners apply to minus.
     */
    public final View minus;
    public final ImageView plus;
    public final TextView valueText;

    public CustomSelectPointViewBinding(ConstraintLayout root, View minus, ImageView plus, TextView valueText) {
        this.root = root;
        this.minus = minus;
        this.plus = plus;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
