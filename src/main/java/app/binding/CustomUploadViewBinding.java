/*
 * Holds the root and six child views of an upload tile, all stored as passed, and getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_upload_view (CustomUploadImageView).
 */
public final class CustomUploadViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The delete control is a ConstraintLayout, not a button, so any click handling is set on the
     * layout itself.
     */
    public final ConstraintLayout delBtn;
    /**
     * icon is a text view and image is a CustomImageView, so the tile has both a text icon and an
     * image slot.
     */
    public final CustomTextView icon;
    public final CustomImageView image;
    public final LottieAnimationView lottie;
    /**
     * A separate FrameLayout field, distinct from the animation view it is named after.
     */
    public final FrameLayout lottieFrame;
    public final CustomTextView txt;

    public CustomUploadViewBinding(ConstraintLayout root, ConstraintLayout delBtn, CustomTextView icon, CustomImageView image, LottieAnimationView lottie, FrameLayout lottieFrame, CustomTextView txt) {
        this.root = root;
        this.delBtn = delBtn;
        this.icon = icon;
        this.image = image;
        this.lottie = lottie;
        this.lottieFrame = lottieFrame;
        this.txt = txt;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
