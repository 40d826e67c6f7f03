/*
 * Keeps two CustomImageView fields as a ViewBinding with no container field, so getRoot returns
 * the first image itself and the second is reached only through its field.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomImageView;

public final class DualImageBinding implements ViewBinding {
    public final CustomImageView firstImage;
    public final CustomImageView secondImage;

    public DualImageBinding(CustomImageView firstImage, CustomImageView secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public final View getRoot() {
        return firstImage;
    }
}
