/*
 * Stand-in: a made-up name under which the code calls ViewBindings.findChildViewById; hands on
 * to androidx.viewbinding.ViewBindings.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
