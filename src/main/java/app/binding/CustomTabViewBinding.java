/*
 * Stores the root and two text views as passed, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_tab_view (MyTabView): the icon glyph and the label.
 */
public final class CustomTabViewBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * Typed as a text view, so the icon is set as text, unlike ivIcon in the V2 tab, which is an
     * ImageView.
     */
    public final CustomTextView icon;
    public final CustomTextView text;

    public CustomTabViewBinding(LinearLayoutCompat root, CustomTextView icon, CustomTextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
