/*
 * Stand-in: R8 outlines (small shared code snippets R8 moved into a class of this name) that the
 * code calls: a hash fold step, a StringBuilder's last append and two parameter checks; the
 * checks hand on to kotlin.jvm.internal.Intrinsics.
 */
package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    /** One step of a data class's hashCode: (hash + value.hashCode()) * multiplier. */
    public static int a(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The end of a data class's toString: appends the last value and the closing character. */
    public static String e(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Two Intrinsics.checkNotNullParameter calls. */
    public static void j(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
    }
}
