/*
 * Stand-in: a made-up name under which the code calls Kotlin's string functions; hands on to
 * kotlin.text.StringsKt.
 */
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    /** CharSequence.isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** String.replace(oldValue, newValue), case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
