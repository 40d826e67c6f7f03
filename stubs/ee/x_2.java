/*
 * Stand-in: the minified name under which the code calls Kotlin's CharSequence functions; hands
 * on to kotlin.text.StringsKt.
 */
package ee;

import kotlin.text.StringsKt;

public final class x_2 {
    private x_2() {
    }

    /** CharSequence.contains(other), case-sensitive. */
    public static boolean q(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
