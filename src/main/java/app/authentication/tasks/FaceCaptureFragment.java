/*
 * Fragment for the face camera screen. onCreateView inflates the layout and builds the binding.
 * onActivityCreated creates a single-thread camera executor and posts start-up work to the preview
 * view. onDestroyView shuts that executor down and clears the view cache. Back presses go through
 * a lazily created BackPressedCallback that returns to the ID card capture, and
 * ScanCompletedListener reads outputDirectory after a saved photo has been scanned.
 */
package app.authentication.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FaceCaptureBinding;
import app.dispatch.ViewDispatchRunnable;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomImageButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class FaceCaptureFragment extends AuthenticationFragment<FaceCaptureBinding> {

    public static final Companion Companion = new Companion(null);

    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Created anew in each onActivityCreated and shut down in onDestroyView; it stays null until
     * onActivityCreated has run.
     */
    public ExecutorService cameraExecutor;
    public ImageCapture imageCapture;

    public Camera cameraSelector;

    public Preview previewUseCase;

    /**
     * ScanCompletedListener reads this field and throws NullPointerException while it is still
     * null.
     */
    public File outputDirectory;

    /**
     * Holds the BackPressedCallback; the Lazy builds it on the first getValue and returns that
     * same instance afterwards.
     */
    public final Lazy backPressedCallback3;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public FaceCaptureFragment() {
        final class BackPressedFactory extends Lambda implements Function0 {
            public BackPressedFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new BackPressedCallback(FaceCaptureFragment.this);
            }
        }
        // The factory captures this fragment, so the callback's back press replaces this
        // particular fragment instance.
        this.backPressedCallback3 = gb.g_2.b(new BackPressedFactory());
    }

    @Override
    public final void clearCachedValues() {
        this.viewCache.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        return (OnBackPressedCallback) this.backPressedCallback3.getValue();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A single thread runs submitted tasks one at a time, in the order they were submitted.
        ExecutorService executorStream = Executors.newSingleThreadExecutor();
        sb.i_2.e(executorStream, "newSingleThreadExecutor()");
        // The preview post that follows needs the binding set by onCreateView. post queues
        // ViewDispatchRunnable on the main thread instead of running it inside onActivityCreated.
        this.cameraExecutor = executorStream;
        ((FaceCaptureBinding) getBinding()).preview.post(new ViewDispatchRunnable(7, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onActivityCreated ran. shutdown lets tasks
        // already queued finish but rejects new ones.
        if (this.cameraExecutor != null) {
            this.cameraExecutor.shutdown();
        }
        clearCachedValues();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sb.i_2.f(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_auth_face_capture, container, false);
        // Every required child must exist; the id of the first missing one is reported.
        int id = R.id.camera_capture_button;
        CustomImageButtonView cameraCaptureButton = (CustomImageButtonView) a0.a_2.s(view, R.id.camera_capture_button);
        if (cameraCaptureButton != null) {
            id = R.id.description;
            if ((CustomTextView) a0.a_2.s(view, R.id.description) != null) {
                id = R.id.preview;
                PreviewView preview = (PreviewView) a0.a_2.s(view, R.id.preview);
                if (preview != null) {
                    id = R.id.switch_camera_button;
                    if ((CustomImageButtonView) a0.a_2.s(view, R.id.switch_camera_button) != null) {
                        id = R.id.toolbar;
                        if ((CustomToolbar) a0.a_2.s(view, R.id.toolbar) != null) {
                            // Only the capture button and preview are kept; description,
                            // switch_camera_button and toolbar are checked for presence only. If
                            // the preview is missing, id still holds R.id.preview when control
                            // falls through, so the exception names that resource.
                            binding = new FaceCaptureBinding((ConstraintLayout) view, cameraCaptureButton, preview);
                            return ((FaceCaptureBinding) getBinding()).rootView;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        sb.i_2.f(view, "view");
    }
}
