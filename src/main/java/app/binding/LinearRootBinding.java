/*
 * Holds a LinearLayoutCompat root with a button, an image and two text views, plus an int mode set
 * at construction. Both accessors switch on mode, but every branch, including default, yields the
 * same root field. So any mode value, whether 0 to 3, negative or larger, gives the same result,
 * and getRoot simply delegates to getRootLayout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

public final class LinearRootBinding implements ViewBinding {
    /** Identifies which of the layouts sharing this shape was inflated. */
    public final int mode;
    public final LinearLayoutCompat root;
    public final CustomButtonView button;
    public final CustomImageView image;
    public final CustomTextView title;
    public final CustomTextView subtitle;

    /**
     * Returns root for each of modes 0 to 3 and for every other value alike.
     */
    public final LinearLayoutCompat getRootLayout() {
        switch (mode) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            case 3:
                return root;
            default:
                return root;
        }
    }

    @Override
    public final View getRoot() {
        switch (mode) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            case 3:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Takes mode as the last argument and stores every argument unchanged; nothing here checks the
     * views for null.
     */
    public LinearRootBinding(LinearLayoutCompat root, CustomButtonView button, CustomImageView image,
            CustomTextView title, CustomTextView subtitle, int mode) {
        this.mode = mode;
        this.root = root;
        this.button = button;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
