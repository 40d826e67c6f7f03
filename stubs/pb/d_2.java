/*
 * Stand-in: the minified name under which the code calls Kotlin's file functions; hands on to
 * kotlin.io.FilesKt.
 */
package pb;

import java.io.File;

import kotlin.io.FilesKt;

public final class d_2 {
    private d_2() {
    }

    /** File.extension. */
    public static String a(File file) {
        return FilesKt.getExtension(file);
    }
}
