/*
 * Holds the photo-preview screen's views as final fields set once by the constructor: the root,
 * the shown image, and the buttons to go on or to capture again.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;

/**
 * Binding for fragment_auth_image_preview. ImagePreviewFragment looks the views up itself; the
 * photo observer reads the image as imagePreview.
 */
public final class ImagePreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomButtonView nextBtn;
    public final AppCompatImageView imagePreview;
    public final CustomButtonView reCaptureBtn;

    public ImagePreviewBinding(ConstraintLayout rootView, CustomButtonView nextBtn, AppCompatImageView preview, CustomButtonView reCaptureBtn) {
        this.rootView = rootView;
        this.nextBtn = nextBtn;
        // The preview argument is stored in imagePreview, the only field whose name differs from
        // its parameter.
        this.imagePreview = preview;
        this.reCaptureBtn = reCaptureBtn;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
