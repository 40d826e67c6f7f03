/*
 * Shared helpers for the dialog tests. start clears the static DialogUtils show-once flags and
 * then builds and resumes a bare AppCompatActivity on the app theme. show, click, text and started
 * act on dialogs in that activity. show and click each pump the main looper, so fragment
 * transactions and posted work have finished before the caller asserts.
 */
package app.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.util.DialogUtils;
import co.th.sbito.application.R;

/** A plain AppCompatActivity on the app theme that shows dialogs as their callers do. */
final class DialogHost {
    private DialogHost() {
    }

    static AppCompatActivity start() {
        // These flags are static and outlive every activity; if left set, they would refuse
        // dialogs in the next test.
        DialogUtils.isForceUpdateShowing = false;
        DialogUtils.alertDialogShown = false;
        DialogUtils.messageDialogShown = false;
        DialogUtils.noNetworkDialogShown = false;
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the created instance before setup, so it is in place when onCreate
        // runs.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    static <T extends DialogFragment> T show(AppCompatActivity host, T dialog) {
        // Shown under an empty tag; tests reach dialogs through the instance that is returned.
        dialog.show(host.getSupportFragmentManager(), "");
        idle();
        return dialog;
    }

    static void click(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        idle();
    }

    static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    static Intent started(AppCompatActivity host) {
        // Takes the intent off the shadow's queue, so a second call returns the next intent or
        // null.
        return shadowOf(host).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
