/*
 * Stand-in: the minified name under which the code calls Kotlin's collection functions; hands on
 * to kotlin.collections.CollectionsKt.
 */
package hb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> d(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(). */
    public static void h() {
        CollectionsKt.throwIndexOverflow();
    }
}
