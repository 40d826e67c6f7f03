package app.authentication.tasks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.dispatch2.FileDispatchRunnable;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.workmanager.CoroutineDeleteFileWorker;

import core.event.h0_2;
import core.event.q0_2;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Runs when the media scanner finishes with a saved photo. Variant 0 serves FaceCaptureFragment
 * and any other value serves IdCardCaptureFragment. The fragment passed in must match the variant,
 * or the cast throws ClassCastException.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int variant;

    public final AuthenticationFragment fragment;

    public ScanCompletedListener(AuthenticationFragment authenticationFragment, int variant) {
        this.variant = variant;
        this.fragment = authenticationFragment;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The path and uri given by the scanner are not used. The file is found again by listing
        // outputDirectory.
        int variant = this.variant;
        int i = 0;
        switch (variant) {
            case 0: {
                FaceCaptureFragment faceCaptureFragment = (FaceCaptureFragment) fragment;
                sb.i_2.f(faceCaptureFragment, "this$0");
                File outputDirectory = faceCaptureFragment.outputDirectory;
                // outputDirectory must be assigned before any scan completes. A null value ends in
                // an exception.
                if (outputDirectory == null) {
                    sb.i_2.m("outputDirectory");
                    throw null;
                }
                File[] files = outputDirectory.listFiles();
                // listFiles returns null for a missing or unreadable directory. In that case, and
                // for an empty directory, nothing is scheduled or shown.
                if (files != null && files.length != 0) {
                    File rootDirectory = faceCaptureFragment.outputDirectory;
                    if (rootDirectory == null) {
                        sb.i_2.m("outputDirectory");
                        throw null;
                    }
                    // Precondition: at least one file must pass ImageFileFilter, because element 0
                    // of the filtered result is taken.
                    File[] imageFiles = new File(rootDirectory.getAbsolutePath()).listFiles(new ImageFileFilter(0));
                    sb.i_2.e(imageFiles, "rootDir.listFiles { file\u2026                        }");
                    File file = (File) hb.u_2.M(hb.h_2.p((Comparable[]) imageFiles, ib.c_2.a)).get(0);
                    gb.k_2[] pairs = new gb.k_2[1];
                    pairs[0] = new gb.k_2<>("file_path", file.getAbsolutePath());
                    androidx.work.b.a_2 dataBuilder = new androidx.work.b.a_2();
                    // Copies the single file_path pair into the worker input data.
                    while (i < 1) {
                        gb.k_2 pair = pairs[i];
                        i++;
                        String key = (String) pair.d;
                        dataBuilder.b(pair.e, key);
                    }
                    androidx.work.b inputData = dataBuilder.a();
                    // The file is handed to CoroutineDeleteFileWorker, which runs six hours later.
                    y1.v_2.a_2 requestBuilder = new y1.o_2.a_2(CoroutineDeleteFileWorker.class).b(6L, TimeUnit.HOURS);
                    requestBuilder.b.e = inputData;
                    y1.o_2 request = requestBuilder.a();
                    z1.l_2 workManager = z1.l_2.e(faceCaptureFragment.U());
                    workManager.getClass();
                    workManager.c(Collections.singletonList(request));
                    // runOnUiThread keeps the UI step independent of the thread that delivers the
                    // scanner callback.
                    faceCaptureFragment.S().runOnUiThread(new FileDispatchRunnable(8, faceCaptureFragment, file));
                    LifecycleCoroutineScopeImpl scope = a1.a_2.U(faceCaptureFragment);
                    q0_2 dispatcher = h0_2.a;
                    w6.a_2.a0(scope, ie.l_2.a, new FaceCaptureCleanupCoroutine(null), 2);
                }
                return;
            }
            // Same steps as case 0 for the ID card screen, using filter variant 1 and runnable
            // variant 9.
            default: {
                IdCardCaptureFragment idCardCaptureFragment = (IdCardCaptureFragment) fragment;
                sb.i_2.f(idCardCaptureFragment, "this$0");
                File outputDirectory = idCardCaptureFragment.outputDirectory;
                if (outputDirectory == null) {
                    sb.i_2.m("outputDirectory");
                    throw null;
                }
                File[] files = outputDirectory.listFiles();
                if (files != null && files.length != 0) {
                    File rootDirectory = idCardCaptureFragment.outputDirectory;
                    if (rootDirectory == null) {
                        sb.i_2.m("outputDirectory");
                        throw null;
                    }
                    File[] imageFiles = new File(rootDirectory.getAbsolutePath()).listFiles(new ImageFileFilter(1));
                    sb.i_2.e(imageFiles, "rootDir.listFiles { file\u2026                        }");
                    File file = (File) hb.u_2.M(hb.h_2.p((Comparable[]) imageFiles, ib.c_2.a)).get(0);
                    gb.k_2[] pairs = new gb.k_2[1];
                    pairs[0] = new gb.k_2<>("file_path", file.getAbsolutePath());
                    androidx.work.b.a_2 dataBuilder = new androidx.work.b.a_2();
                    while (i < 1) {
                        gb.k_2 pair = pairs[i];
                        i++;
                        String key = (String) pair.d;
                        dataBuilder.b(pair.e, key);
                    }
                    androidx.work.b inputData = dataBuilder.a();
                    y1.v_2.a_2 requestBuilder = new y1.o_2.a_2(CoroutineDeleteFileWorker.class).b(6L, TimeUnit.HOURS);
                    requestBuilder.b.e = inputData;
                    y1.o_2 request = requestBuilder.a();
                    z1.l_2 workManager = z1.l_2.e(idCardCaptureFragment.U());
                    workManager.getClass();
                    workManager.c(Collections.singletonList(request));
                    idCardCaptureFragment.S().runOnUiThread(new FileDispatchRunnable(9, idCardCaptureFragment, file));
                    LifecycleCoroutineScopeImpl scope = a1.a_2.U(idCardCaptureFragment);
                    q0_2 dispatcher = h0_2.a;
                    w6.a_2.a0(scope, ie.l_2.a, new IdCardCleanupCoroutine(null), 2);
                }
                return;
            }
        }
    }
}
