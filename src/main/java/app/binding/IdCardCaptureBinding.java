/*
 * Holds the views of the ID-card capture screen as final fields that the constructor fills once.
 * getRoot hands back the constraint layout root.
 */
package app.binding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomImageButtonView;

/**
 * Binding for fragment_auth_idcard_capture. IdCardCaptureFragment looks the views up itself; the
 * camera set-up reads the capture button as btnGallnery.
 */
public final class IdCardCaptureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomImageButtonView btnGallnery;
    public final PreviewView preview;
    public final CustomToolbar toolbar;

    public IdCardCaptureBinding(ConstraintLayout rootView, CustomImageButtonView cameraCaptureButton, PreviewView preview, CustomToolbar toolbar) {
        this.rootView = rootView;
        // The constructor's cameraCaptureButton argument is stored under the name btnGallnery, so
        // any code that reads btnGallnery gets the capture button.
        this.btnGallnery = cameraCaptureButton;
        this.preview = preview;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
