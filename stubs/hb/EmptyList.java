/*
 * Stand-in: a short package name under which the code reads Kotlin's empty list; hands on to
 * kotlin.collections.EmptyList (through CollectionsKt.emptyList).
 */
package hb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
