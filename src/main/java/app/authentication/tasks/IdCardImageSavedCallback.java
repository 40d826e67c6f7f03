/*
 * Save callback for ID card photos that works like the face version. It builds its
 * ScanCompletedListener with variant 1, so the listener's default branch handles this fragment
 * when scanning ends.
 */
package app.authentication.tasks;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

/**
 * Passes a saved ID card photo to the media scanner. A failed save is ignored, because onError
 * does nothing.
 */
public final class IdCardImageSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final File outputFile;
    public final IdCardCaptureFragment fragment;

    public IdCardImageSavedCallback(IdCardCaptureFragment idCardCaptureFragment, File file) {
        this.outputFile = file;
        this.fragment = idCardCaptureFragment;
    }

    @Override
    public final void onError(ImageCaptureException exception) {
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults output) {
        Uri savedUri = output.getSavedUri();
        // With no saved URI, the output file's URI is used to derive the MIME type.
        if (savedUri == null) {
            savedUri = Uri.fromFile(this.outputFile);
        }
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(pb.d_2.a(a0.a_2.I(savedUri)));
        // requireContext throws IllegalStateException if the fragment is detached when the save
        // finishes.
        Context context = this.fragment.requireContext();
        // The scanner gets the output file's path, not savedUri. A null MIME type lets it infer
        // one from the file extension.
        String[] paths = {this.outputFile.getAbsolutePath()};
        String[] mimeTypes = {mimeTypeFromExtension};
        IdCardCaptureFragment idCardCaptureFragment = this.fragment;
        MediaScannerConnection.scanFile(context, paths, mimeTypes, new ScanCompletedListener(idCardCaptureFragment, 1));
    }
}
