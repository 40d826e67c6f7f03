/*
 * Stand-in: the minified name under which the code calls Kotlin's string-to-number functions;
 * hands on to kotlin.text.StringsKt.
 */
package ee;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    /** String.toIntOrNull(). */
    public static Integer d(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
