/*
 * Stand-in: the minified name under which the code calls Kotlin's Iterable functions; hands on
 * to kotlin.collections.CollectionsKt.
 */
package hb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    private u_2() {
    }

    /** toMutableList(). */
    public static <T> List<T> M(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }
}
