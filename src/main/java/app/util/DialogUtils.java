package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child-view lookup for the hand-written bindings, and the static flags through which the dialogs
 * keep more than one of a kind from showing at once. The flags survive configuration changes but
 * not process death.
 */
public final class DialogUtils {
    /** A force-update dialog is showing; it holds back every other dialog that checks it. */
    public static boolean isForceUpdateShowing;
    /** A non-dismissable dialog is showing. */
    public static boolean alertDialogShown;
    /** A dismissable dialog is showing. */
    public static boolean messageDialogShown;
    /** The no-network dialog is showing. */
    public static boolean noNetworkDialogShown;

    private DialogUtils() {
    }

    /** The descendant of rootView with the given id, or null when there is none. */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
