/*
 * Stand-in: the minified name under which the code builds Kotlin's Regex; hands on to
 * kotlin.text.Regex.
 */
package ee;

import kotlin.text.Regex;

public final class h_2 {
    private final Regex regex;

    /** Regex(pattern). */
    public h_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.replace(input, replacement). */
    public final String b(CharSequence input, String replacement) {
        return this.regex.replace(input, replacement);
    }
}
