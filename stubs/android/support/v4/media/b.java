/*
 * Stand-in: R8 outlines (small shared code snippets R8 moved into a class of this name) that the
 * code calls: a StringBuilder started with one character and a parameter check; the check hands
 * on to kotlin.jvm.internal.Intrinsics.
 */
package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;

public final class b {
    private b() {
    }

    /** A new StringBuilder holding the one character. */
    public static StringBuilder l(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
