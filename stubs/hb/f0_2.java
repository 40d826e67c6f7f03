/*
 * Stand-in: the minified name under which the code calls Kotlin's map-with-default functions;
 * hands on to kotlin.collections.MapsKt.
 */
package hb;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class f0_2 {
    private f0_2() {
    }

    /** The value behind a property delegated to a map (getOrImplicitDefault). */
    public static <K, V> V a(Map<K, ? extends V> map, K key) {
        return MapsKt.getOrImplicitDefaultNullable(map, key);
    }

    /** Map.withDefault(defaultValue). */
    public static <K, V> Map<K, V> b(Map<K, ? extends V> map, Function1<? super K, ? extends V> defaultValue) {
        return MapsKt.withDefault(map, defaultValue);
    }
}
