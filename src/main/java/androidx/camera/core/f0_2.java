package androidx.camera.core;

import android.util.Log;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import app.authentication.tasks.FaceCaptureFragment;

import databinding.FaceCaptureBinding;

import java.util.concurrent.Future;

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
            int errorCode = 0;
            switch (this.d) {
                case 0:
                    g0 owner = (g0) this.e;
                    e0_2.i_2 callback = (e0_2.i_2) this.f;
                    Throwable cause = (Throwable) this.g;
                    e0_2.h_2 defaults = e0_2.z;
                    // A cause of type h_2 maps to code 3 and e0_2.g_2 to 2. Any other cause,
                    // including null, stays 0.
                    if (cause instanceof h_2) {
                        errorCode = 3;
                    } else if (cause instanceof e0_2.g_2) {
                        errorCode = 2;
                    }
                    String message = cause != null ? cause.getMessage() : "Unknown error";
                    callback.a(errorCode, message, cause);
                    // The error has already gone to the callback. A false result is only logged.
                    if (!owner.c.h.a(callback)) {
                        Log.d("ImageCapture", "Error unlocking wrong request");
                        return;
                    }
                    return;
                case 1:
                    androidx.camera.view.h_2 viewImpl = (androidx.camera.view.h_2) this.e;
                    Surface surface = (Surface) this.f;
                    s8.a_2 completer = (s8.a_2) this.g;
                    // The surface is released whether or not the completer still matches.
                    surface.release();
                    // The field is cleared only if it still holds the completer captured with this
                    // task, so a newer one is kept.
                    if (viewImpl.f == completer) {
                        viewImpl.f = null;
                        return;
                    }
                    return;
                default:
                    Future cameraProviderFuture = (s8.a_2) this.e;
                    FaceCaptureFragment fragment = (FaceCaptureFragment) this.f;
                    l_2 cameraSelector = (l_2) this.g;
                    FaceCaptureFragment.Companion companion = FaceCaptureFragment.companion;
                    // This blocks until the provider future completes. Its checked exceptions
                    // escape through rethrow.
                    Object obj = cameraProviderFuture.get();
                    w.a_2 cameraProvider = (w.a_2) obj;
                    w0_2.c_2 previewBuilder = new w0_2.c_2();
                    w0_2 preview = previewBuilder.c();
                    fragment.previewUseCase = preview;
                    PreviewView previewView = ((FaceCaptureBinding) fragment.getBinding()).previewView;
                    g_2 camera = fragment.cameraSelector;
                    // When no camera has been bound yet, null is passed.
                    preview.r(previewView.a(camera != null ? camera.b() : null));
                    e0_2.e_2 captureBuilder = new e0_2.e_2();
                    captureBuilder.a.f(r.e0_2.w, 1);
                    fragment.imageCapture = captureBuilder.c();
                    t_2.g();
                    try {
                        // A binding failure is printed and swallowed. The fragment keeps its
                        // previous cameraSelector.
                        fragment.cameraSelector = t_2.a(fragment, cameraSelector, fragment.previewUseCase, fragment.imageCapture);
                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable from any branch reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from Future.get()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
