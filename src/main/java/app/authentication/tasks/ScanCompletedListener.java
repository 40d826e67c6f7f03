/*
 * Follow-up that runs when the media scanner finishes with a saved capture. The variant picks the
 * fragment: 0 casts to FaceCaptureFragment, any other value to IdCardCaptureFragment. Both
 * branches read the fragment's outputDirectory. If it holds any file, they take the first entry of
 * a list built from its image files. They then enqueue a CoroutineDeleteFileWorker request
 * carrying that path with a six-hour initial delay, and post a FileDispatchRunnable with the file
 * to the UI thread. An empty directory ends the call with nothing scheduled.
 */
package app.authentication.tasks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.dispatch.FileDispatchRunnable;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.workmanager.CoroutineDeleteFileWorker;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Must agree with the fragment's class; a mismatch fails with ClassCastException at the cast
     * in onScanCompleted.
     */
    public final int variant;

    public final AuthenticationFragment fragment;

    public ScanCompletedListener(AuthenticationFragment authenticationFragment, int variant) {
        this.variant = variant;
        this.fragment = authenticationFragment;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int variant = this.variant;
        // Loop counter for copying pairs into the Data builder, shared by both branches.
        int i = 0;
        switch (variant) {
            case 0: {
                FaceCaptureFragment faceCaptureFragment = (FaceCaptureFragment) fragment;
                sb.i_2.f(faceCaptureFragment, "this$0");
                File outputDirectory = faceCaptureFragment.outputDirectory;
                if (outputDirectory == null) {
                    sb.i_2.m("outputDirectory");
                    // throw null raises NullPointerException, so a directory that was never
                    // assigned stops the call here.
                    throw null;
                }
                File[] files = outputDirectory.listFiles();
                // listFiles returns null when the path is not a readable directory. That case and
                // an empty directory both skip all the work below.
                if (files != null && files.length != 0) {
                    File rootDirectory = faceCaptureFragment.outputDirectory;
                    if (rootDirectory == null) {
                        sb.i_2.m("outputDirectory");
                        throw null;
                    }
                    // The filtered listing reads the directory again. get(0) below needs at least
                    // one file to pass ImageFileFilter, otherwise it throws.
                    File[] imageFiles = new File(rootDirectory.getAbsolutePath()).listFiles(new ImageFileFilter(0));
                    sb.i_2.e(imageFiles, "rootDir.listFiles { file\u2026                        }");
                    File file = (File) hb.u_2.M(hb.h_2.p((Comparable[]) imageFiles, ib.c_2.a)).get(0);
                    Pair[] pairs = new Pair[1];
                    // "file_path" is the key under which the worker's input Data carries the
                    // absolute path.
                    pairs[0] = new Pair<>("file_path", file.getAbsolutePath());
                    Data.Builder dataBuilder = new Data.Builder();
                    // With one pair and i starting at 0, the loop body runs exactly once.
                    while (i < 1) {
                        Pair pair = pairs[i];
                        i++;
                        String key = (String) pair.getFirst();
                        dataBuilder.put(key, pair.getSecond());
                    }
                    Data inputData = dataBuilder.build();
                    // The file is handed to CoroutineDeleteFileWorker, which runs six hours later.
                    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(CoroutineDeleteFileWorker.class).setInitialDelay(6L, TimeUnit.HOURS);
                    requestBuilder.setInputData(inputData);
                    OneTimeWorkRequest request = requestBuilder.build();
                    // requireContext throws IllegalStateException if the fragment was detached
                    // before the scan finished.
                    WorkManager workManager = WorkManager.getInstance(faceCaptureFragment.requireContext());
                    workManager.getClass();
                    // enqueue takes a list, so the single request is wrapped in a one-element
                    // list.
                    workManager.enqueue(Collections.singletonList(request));
                    // runOnUiThread runs the runnable on the main thread whichever thread
                    // delivered the scan callback. requireActivity throws if the fragment is
                    // detached.
                    faceCaptureFragment.requireActivity().runOnUiThread(new FileDispatchRunnable(8, faceCaptureFragment, file));
                }
                return;
            }
            default: {
                // Every variant other than 0 lands here; IdCardImageSavedCallback reaches this
                // branch by passing 1.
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
                    // Same selection as the face branch: the first entry of the list derived from
                    // the filtered files, with the same need for at least one accepted file.
                    File file = (File) hb.u_2.M(hb.h_2.p((Comparable[]) imageFiles, ib.c_2.a)).get(0);
                    Pair[] pairs = new Pair[1];
                    pairs[0] = new Pair<>("file_path", file.getAbsolutePath());
                    Data.Builder dataBuilder = new Data.Builder();
                    while (i < 1) {
                        Pair pair = pairs[i];
                        i++;
                        String key = (String) pair.getFirst();
                        dataBuilder.put(key, pair.getSecond());
                    }
                    Data inputData = dataBuilder.build();
                    // The ID card capture gets the same six-hour delay and file_path key as the
                    // face capture.
                    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(CoroutineDeleteFileWorker.class).setInitialDelay(6L, TimeUnit.HOURS);
                    requestBuilder.setInputData(inputData);
                    OneTimeWorkRequest request = requestBuilder.build();
                    WorkManager workManager = WorkManager.getInstance(idCardCaptureFragment.requireContext());
                    workManager.getClass();
                    workManager.enqueue(Collections.singletonList(request));
                    idCardCaptureFragment.requireActivity().runOnUiThread(new FileDispatchRunnable(9, idCardCaptureFragment, file));
                }
                return;
            }
        }
    }
}
