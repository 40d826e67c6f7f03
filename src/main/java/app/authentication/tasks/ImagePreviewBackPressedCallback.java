package app.authentication.tasks;

import androidx.activity.OnBackPressedCallback;

import app.ui.AuthenticationFragment;

// Going back from the photo preview returns to the face capture, as re-capture does.
public final class ImagePreviewBackPressedCallback extends OnBackPressedCallback {
    public final ImagePreviewFragment fragment;

    public ImagePreviewBackPressedCallback(ImagePreviewFragment imagePreviewFragment) {
        super(true);
        this.fragment = imagePreviewFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        AuthenticationFragment.showFragmentFromTop(this.fragment, new FaceCaptureFragment());
    }
}
