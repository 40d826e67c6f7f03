/*
 * Pairs a ConstraintLayout with one CustomImageView as final public fields. getRoot hands back the
 * layout, so the image is reached only through its own field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomImageView;

public final class ConstraintImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomImageView image;

    public ConstraintImageBinding(ConstraintLayout root, CustomImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
