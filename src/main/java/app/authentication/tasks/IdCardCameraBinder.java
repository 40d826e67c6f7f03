package app.authentication.tasks;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

import androidx.camera.lifecycle.ProcessCameraProvider;


import app.binding.IdCardCaptureBinding;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * The ID card camera bind, run once the camera provider is ready: preview and capture at the
 * screen's aspect ratio (0 = 4:3, 1 = 16:9) on the lens the selector names.
 */
public final class IdCardCameraBinder implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> d;
    public final IdCardCaptureFragment e;
    public final int f;
    public final CameraSelector g;

    public IdCardCameraBinder(ListenableFuture<ProcessCameraProvider> cameraProviderFuture, IdCardCaptureFragment fragment, int aspectRatio, CameraSelector cameraSelector) {
        this.d = cameraProviderFuture;
        this.e = fragment;
        this.f = aspectRatio;
        this.g = cameraSelector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProcessCameraProvider cameraProvider;
        try {
            // The listener runs once the future is done, so this does not wait.
            cameraProvider = this.d.get();
        } catch (ExecutionException | InterruptedException exception) {
            throw new IllegalStateException(exception);
        }
        IdCardCaptureFragment fragment = this.e;
        Preview preview = new Preview.Builder().setTargetAspectRatio(this.f).build();
        fragment.previewUseCase = preview;
        preview.setSurfaceProvider(((IdCardCaptureBinding) fragment.getBinding()).preview.getSurfaceProvider());
        fragment.imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(this.f).build();
        cameraProvider.unbindAll();
        try {
            // As for the face camera, a binding failure is printed and the fragment keeps its
            // previous camera.
            fragment.cameraSelector = cameraProvider.bindToLifecycle(fragment, this.g, preview, fragment.imageCapture);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
