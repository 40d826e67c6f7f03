/*
 * Stand-in: the minified name under which the code calls androidx.core's ContextCompat; hands on
 * to androidx.core.content.ContextCompat.
 */
package k0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class a_2 {
    /** ContextCompat's private lock, which the callers read and never use. */
    public static final Object a = new Object();

    private a_2() {
    }

    /** ContextCompat.checkSelfPermission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getColor. */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getMainExecutor. */
    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /** The nested helper through which the code gets a drawable. */
    public static final class c_2 {
        private c_2() {
        }

        /** ContextCompat.getDrawable. */
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
