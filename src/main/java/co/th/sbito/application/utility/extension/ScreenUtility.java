/*
 * Singleton helper that returns a new DisplayMetrics filled from the default display of the given
 * activity's window manager, so each call reads current values into a fresh object.
 */
package co.th.sbito.application.utility.extension;

import android.app.Activity;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenUtility {
    public static final ScreenUtility INSTANCE = new ScreenUtility();

    private ScreenUtility() {
    }

    public final DisplayMetrics getDisplay(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
