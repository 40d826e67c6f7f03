/*
 * Stand-in: the minified name under which the code calls Kotlin's JVM string functions; hands on
 * to kotlin.text.StringsKt.
 */
package ee;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    /** String.replace(oldValue, newValue), case-sensitive. */
    public static String m(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
