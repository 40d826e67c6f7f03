/*
 * Stores the root and two plain platform views as passed, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_tab_view_v2 (MyTabViewV2): the icon image and the label.
 */
public final class CustomTabViewV2Binding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * An ImageView, so the icon is set as a drawable or bitmap, unlike the text icon of the first
     * tab view.
     */
    public final ImageView ivIcon;
    public final TextView tvTitle;

    public CustomTabViewV2Binding(LinearLayoutCompat root, ImageView ivIcon, TextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
