/*
 * Stand-in: the minified name under which the code reads Kotlin's reverse-order comparator
 * (what Array.sortedDescending() sorts with); hands on to kotlin.comparisons.ComparisonsKt.
 */
package ib;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class c_2 {
    /** reverseOrder(). */
    public static final Comparator a = ComparisonsKt.reverseOrder();

    private c_2() {
    }
}
