/*
 * Holds the root, icon and warning text of one alert view, so the view can set them without
 * lookups. The constructor only stores them, and getRoot returns the stored root.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_alert_view (CustomAlertView).
 */
public final class TabViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomImageView icon;
    public final CustomTextView warningText;

    public TabViewBinding(ConstraintLayout root, CustomImageView icon, CustomTextView warningText) {
        this.root = root;
        this.icon = icon;
        this.warningText = warningText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
