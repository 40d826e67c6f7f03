/*
 * Holds the root, a capture button and one camera preview. preview and previewView are two fields
 * that point to the same PreviewView.
 */
package app.binding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomImageButtonView;

/**
 * Binding for fragment_auth_face_capture. FaceCaptureFragment looks the views up itself; the
 * camera set-up reads them as captureButton and previewView.
 */
public final class FaceCaptureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomImageButtonView captureButton;
    public final PreviewView preview;
    public final PreviewView previewView;

    public FaceCaptureBinding(ConstraintLayout rootView, CustomImageButtonView cameraCaptureButton, PreviewView preview) {
        this.rootView = rootView;
        // The cameraCaptureButton parameter is stored as captureButton.
        this.captureButton = cameraCaptureButton;
        this.preview = preview;
        // Both fields get the single preview argument, so setting up the camera through either one
        // affects the same view.
        this.previewView = preview;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
