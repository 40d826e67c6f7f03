/*
 * FileFilter that decides whether a file counts as a captured image. It upper-cases the string
 * pb.d_2.a returns for the file and tests it against EXTENSION_WHITELIST. Variant 0 and every
 * other variant run the same test.
 */
package app.authentication.tasks;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

// Accepts files whose upper-cased extension is listed in EXTENSION_WHITELIST.
public final class ImageFileFilter implements FileFilter {
    public static final String[] EXTENSION_WHITELIST = {"JPG"};
    public final int variant;

    public ImageFileFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean accept(File file) {
        if (this.variant == 0) {
            sb.i_2.e(file, "file");
            // Locale.ROOT keeps the casing independent of the device language, so "jpg" and "Jpg"
            // both become "JPG" on every device.
            String upperCase = pb.d_2.a(file).toUpperCase(Locale.ROOT);
            sb.i_2.e(upperCase, "this as java.lang.String).toUpperCase(locale)");
            if (hb.h_2.g(EXTENSION_WHITELIST, upperCase)) {
                return true;
            }
        } else {
            sb.i_2.e(file, "file");
            String upperCase2 = pb.d_2.a(file).toUpperCase(Locale.ROOT);
            sb.i_2.e(upperCase2, "this as java.lang.String).toUpperCase(locale)");
            if (hb.h_2.g(EXTENSION_WHITELIST, upperCase2)) {
                return true;
            }
        }
        return false;
    }
}
