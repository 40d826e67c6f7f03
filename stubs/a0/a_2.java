/*
 * Stand-in: the minified name under which the code calls ViewBindings.findChildViewById and
 * core-ktx's Uri.toFile; hands on to androidx.viewbinding.ViewBindings and androidx.core.net.UriKt.
 */
package a0;

import android.net.Uri;
import android.view.View;

import androidx.core.net.UriKt;
import androidx.viewbinding.ViewBindings;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static <T extends View> T s(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Uri.toFile(). */
    public static File I(Uri uri) {
        return UriKt.toFile(uri);
    }
}
