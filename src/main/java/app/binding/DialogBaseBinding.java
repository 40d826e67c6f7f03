/*
 * Stores the root and three views of the base dialog as passed, and getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/** Binding of dialog_base: an icon, one text and one button. */
public final class DialogBaseBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final CustomButtonView button;
    /**
     * A CustomImageView, so the icon is set as an image.
     */
    public final CustomImageView icon;
    /**
     * The only text view in this binding, so any message goes here; this binding has no field
     * named text.
     */
    public final CustomTextView text01;

    public DialogBaseBinding(LinearLayoutCompat root, CustomButtonView button, CustomImageView icon, CustomTextView text01) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.text01 = text01;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
