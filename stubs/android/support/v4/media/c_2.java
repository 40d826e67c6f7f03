/*
 * Stand-in: R8 outlines (small shared code snippets R8 moved into a class of this name) that the
 * code calls to start and end a toString's StringBuilder.
 */
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    /** The end of a toString: appends the last number and the closing text. */
    public static String g(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A new StringBuilder starting with the text. */
    public static StringBuilder i(String start) {
        return new StringBuilder(start);
    }
}
