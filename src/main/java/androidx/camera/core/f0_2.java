/*
 * Deferred task that, once the camera provider is available, builds a preview use case wired to
 * the fragment's PreviewView and an image capture tuned for low latency. It then rebinds both to
 * the fragment's lifecycle with the given selector. The new use cases and the bound camera are
 * stored back on the fragment. Every value of d takes the single default branch.
 */
package androidx.camera.core;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import app.authentication.tasks.FaceCaptureFragment;

import app.binding.FaceCaptureBinding;

import com.google.common.util.concurrent.ListenableFuture;

public final class f0_2 implements Runnable {
    // Selects which deferred task runs.
    public final int d;
    public final Object e;
    public final Object f;
    public final Object g;

    public f0_2(Object first, Object second, Object third, int type) {
        this.d = type;
        this.e = first;
        this.f = second;
        this.g = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.d) {
                default:
                    ListenableFuture cameraProviderFuture = (ListenableFuture) this.e;
                    FaceCaptureFragment fragment = (FaceCaptureFragment) this.f;
                    CameraSelector cameraSelector = (CameraSelector) this.g;
                    // get() blocks until the future completes; an ExecutionException or
                    // InterruptedException reaches the outer catch and is rethrown unchanged.
                    Object obj = cameraProviderFuture.get();
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) obj;
                    Preview.Builder previewBuilder = new Preview.Builder();
                    Preview preview = previewBuilder.build();
                    fragment.previewUseCase = preview;
                    PreviewView previewView = ((FaceCaptureBinding) fragment.getBinding()).previewView;
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
                    captureBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY);
                    fragment.imageCapture = captureBuilder.build();
                    // Clears all earlier bindings first, so only the new preview and capture use
                    // cases remain bound to the camera.
                    cameraProvider.unbindAll();
                    try {
                        // A binding failure is only printed: previewUseCase and imageCapture
                        // already hold the new objects, but cameraSelector keeps its previous
                        // value.
                        fragment.cameraSelector = cameraProvider.bindToLifecycle(fragment, cameraSelector, fragment.previewUseCase, fragment.imageCapture);
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from Future.get()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
