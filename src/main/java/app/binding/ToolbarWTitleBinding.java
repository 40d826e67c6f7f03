/*
 * Holds the toolbar's root, back text, background image, SystemUISpaceView, telephone text, inner
 * layout and title, so the toolbar can set them without lookups. getRoot returns the stored root.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of toolbar_w_title (CustomToolbar).
 */
public final class ToolbarWTitleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView back;
    public final CustomImageView background;
    public final SystemUISpaceView mockStatus;
    public final CustomTextView telephone;
    public final ConstraintLayout toolbarLayout;
    public final CustomTextView toolbarTitle;

    /**
     * root and toolbarLayout are separate ConstraintLayout parameters; nothing here requires them
     * to differ, and each is stored as given.
     */
    public ToolbarWTitleBinding(ConstraintLayout root, CustomTextView back, CustomImageView background, SystemUISpaceView mockStatus, CustomTextView telephone, ConstraintLayout toolbarLayout, CustomTextView toolbarTitle) {
        this.root = root;
        this.back = back;
        this.background = background;
        this.mockStatus = mockStatus;
        this.telephone = telephone;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
