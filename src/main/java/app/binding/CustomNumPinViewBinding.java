/*
 * Holds the eleven keys of a numeric pad held in a GridLayout: ten digit keys and a delete key,
 * all of them text views. The constructor stores them as passed, and getRoot returns the grid.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_num_pin_view (CustomNumPinView): one key per digit (num0 shows 0) and the delete key.
 */
public final class CustomNumPinViewBinding implements ViewBinding {
    public final GridLayout root;
    public final CustomTextView num0;
    public final CustomTextView num1;
    public final CustomTextView num2;
    public final CustomTextView num3;
    public final CustomTextView num4;
    public final CustomTextView num5;
    public final CustomTextView num6;
    public final CustomTextView num7;
    public final CustomTextView num8;
    public final CustomTextView num9;
    /**
     * Also a text view, so the delete key shows text, not an image.
     */
    public final CustomTextView btnDelete;

    /**
     * The digit parameters run from num0 to num9 in order, then btnDelete. All eleven share one
     * type, so a misordered argument compiles and wires the wrong key.
     */
    public CustomNumPinViewBinding(GridLayout root, CustomTextView num0, CustomTextView num1, CustomTextView num2, CustomTextView num3, CustomTextView num4, CustomTextView num5, CustomTextView num6, CustomTextView num7, CustomTextView num8, CustomTextView num9, CustomTextView btnDelete) {
        this.root = root;
        this.num0 = num0;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.btnDelete = btnDelete;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
