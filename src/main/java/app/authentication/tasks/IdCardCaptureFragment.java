/*
 * Fragment for the ID card camera screen. onCreateView builds the binding. onActivityCreated
 * creates a single-thread executor. If all three permissions are granted it posts camera start-up
 * to the preview; otherwise it requests them with code 4000. It then wires the view model's
 * idCardCaptureEvent observer and the toolbar back action. onRequestPermissionsResult posts
 * start-up work when the camera permission comes back granted. bindCameraUseCases chooses an
 * aspect ratio from the display and hands the camera provider future to IdCardCameraBinder.
 */
package app.authentication.tasks;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.IdCardCaptureBinding;
import app.dispatch.DispatchRunnable;
import app.dispatch.MultiCallback;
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

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdCardCaptureFragment extends AuthenticationFragment<IdCardCaptureBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * A second name for the same Companion instance.
     */
    public static final Companion companion = Companion;

    public LinkedHashMap viewCache = new LinkedHashMap();
    public ExecutorService cameraExecutor;
    public ImageCapture imageCapture;
    public Camera cameraSelector;
    public Preview previewUseCase;

    public File outputDirectory;
    /**
     * Passed to requireLensFacing in bindCameraUseCases; 1 is CameraSelector.LENS_FACING_BACK.
     */
    public int lensFacing = 1;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public IdCardCaptureFragment() {
    }

    @Override
    public final void clearCachedValues() {
        this.viewCache.clear();
    }

    /**
     * Must run once the preview is attached: getDisplay() returns null for a detached view, and
     * the getRealMetrics call would then throw NullPointerException.
     */
    public final void bindCameraUseCases() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((IdCardCaptureBinding) getBinding()).preview.getDisplay().getRealMetrics(displayMetrics);
        int maxDimension = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Worked example: 1080x2340 gives 2340/1080 ≈ 2.167, which is 0.833 away from 4:3 and
        // 0.389 from 16:9, so the result is 1. 1536x2048 gives exactly 1.333, so the result is 0.
        // A tie also yields 0 because the test uses <=.
        double ratio = (double) maxDimension / Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // 0 when the screen is closer to 4:3, 1 when it is closer to 16:9.
        int aspectRatio = Math.abs(ratio - 1.3333333333333333d) <= Math.abs(ratio - 1.7777777777777777d) ? 0 : 1;
        CameraSelector.Builder builder = new CameraSelector.Builder();
        // Only cameras facing in this direction pass the selector built next.
        builder.requireLensFacing(this.lensFacing);
        CameraSelector useCaseGroup = builder.build();
        // The provider arrives asynchronously, so nothing is bound yet when this method returns.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        // Binding continues in the IdCardCameraBinder listener, which receives the aspect ratio and the camera
        // filter built here.
        cameraProviderFuture.addListener(new IdCardCameraBinder(cameraProviderFuture, this, aspectRatio, useCaseGroup), k0.a_2.c(getContext()));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ExecutorService executorStream = Executors.newSingleThreadExecutor();
        sb.i_2.e(executorStream, "newSingleThreadExecutor()");
        // The executor is created before the permission check, so it exists on both branches and
        // onDestroyView can shut it down.
        this.cameraExecutor = executorStream;
        // The camera starts only once every permission is granted; otherwise they are requested.
        if (k0.a_2.a(requireContext(), "android.permission.CAMERA") == 0
                && k0.a_2.a(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0
                && k0.a_2.a(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ((IdCardCaptureBinding) getBinding()).preview.post(new ViewDispatchRunnable(8, this));
        } else {
            // With no host, this branch is still entered and then throws IllegalStateException.
            // The fragment must therefore be attached when onActivityCreated() runs.
            if (!shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"};
                // 4000 must match the request code tested in onRequestPermissionsResult. When a
                // rationale should be shown, nothing is requested and the camera is not started
                // here.
                requestPermissions(permissions, 4000);
            }
        }
        // The observer is registered against the view lifecycle owner, so it is tied to this view
        // rather than to the fragment.
        getViewModel().idCardCaptureEvent.observe(getViewLifecycleOwner(), new MultiCallback(3, this));
        ((IdCardCaptureBinding) getBinding()).toolbar.setOnBackClickListener(new IdCardBackClickAction(this));
    }

    @Override
    public final void onDestroyView() {
        // Unlike in the face fragment, the cache is cleared before the executor is shut down. The
        // null check covers a view destroyed before onActivityCreated ran.
        super.onDestroyView();
        clearCachedValues();
        if (this.cameraExecutor != null) {
            this.cameraExecutor.shutdown();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sb.i_2.f(inflater, "inflater");
        // attachToRoot is false; the fragment manager attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_auth_idcard_capture, container, false);
        // Every required child must exist; the id of the first missing one is reported.
        int id = R.id.camera_capture_button;
        CustomImageButtonView cameraCaptureButton = (CustomImageButtonView) a0.a_2.s(view, R.id.camera_capture_button);
        if (cameraCaptureButton != null) {
            id = R.id.description;
            if ((CustomTextView) a0.a_2.s(view, R.id.description) != null) {
                id = R.id.preview;
                PreviewView preview = (PreviewView) a0.a_2.s(view, R.id.preview);
                if (preview != null) {
                    id = R.id.toolbar;
                    CustomToolbar toolbar = (CustomToolbar) a0.a_2.s(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The toolbar is kept in the binding because onActivityCreated() sets its back listener.
                        // The description is checked for presence only.
                        binding = new IdCardCaptureBinding((ConstraintLayout) view, cameraCaptureButton, preview, toolbar);
                        return ((IdCardCaptureBinding) getBinding()).rootView;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // For example, if the toolbar is missing, id still equals R.id.toolbar here and its
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        sb.i_2.f(permissions, "permissions");
        sb.i_2.f(grantResults, "grantResults");
        // Only grantResults[0] is tested, which is the CAMERA result given the order of the array
        // sent with code 4000. An empty array, as from a cancelled request, leaves the camera
        // unstarted.
        if (requestCode == 4000 && (grantResults.length != 0) && grantResults[0] == 0) {
            ((IdCardCaptureBinding) getBinding()).preview.post(new DispatchRunnable(8, this));
        }
    }
}
