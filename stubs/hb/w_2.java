/*
 * Stand-in: the minified name under which the code reads Kotlin's empty list; hands on to
 * kotlin.collections.EmptyList (through CollectionsKt.emptyList).
 */
package hb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class w_2 {
    /** EmptyList.INSTANCE. */
    public static final List d = CollectionsKt.emptyList();

    private w_2() {
    }
}
