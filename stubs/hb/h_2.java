/*
 * Stand-in: the minified name under which the code calls Kotlin's array functions; hands on to
 * kotlin.collections.ArraysKt.
 */
package hb;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class h_2 {
    private h_2() {
    }

    /** Array.contains(element). */
    public static <T> boolean g(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** Array.sortedWith(comparator). */
    public static <T> List<T> p(T[] array, Comparator<? super T> comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    /** Array.toList(). */
    public static <T> List<T> q(T[] array) {
        return ArraysKt.toList(array);
    }
}
