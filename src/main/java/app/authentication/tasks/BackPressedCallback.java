/*
 * Back-press handler for FaceCaptureFragment. On each press it builds a new IdCardCaptureFragment
 * and passes it, with the face fragment, to AuthenticationFragment.showFragmentFromTop.
 */
package app.authentication.tasks;

import androidx.activity.OnBackPressedCallback;

import app.ui.AuthenticationFragment;

// Going back from the face capture returns to the ID card capture.
public final class BackPressedCallback extends OnBackPressedCallback {
    public final FaceCaptureFragment fragment;

    public BackPressedCallback(FaceCaptureFragment faceCaptureFragment) {
        // Passing true makes the callback enabled from creation, so it intercepts back presses as
        // soon as it is registered.
        super(true);
        this.fragment = faceCaptureFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FaceCaptureFragment faceCaptureFragment = this.fragment;
        IdCardCaptureFragment.Companion.getClass();
        AuthenticationFragment.showFragmentFromTop(faceCaptureFragment, new IdCardCaptureFragment());
    }
}
