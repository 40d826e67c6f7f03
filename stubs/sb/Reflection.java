/*
 * Stand-in: a renamed copy of the minified name under which the code calls Kotlin's Reflection,
 * under both the minified and the real member name; hands on to kotlin.jvm.internal.Reflection.
 */
package sb;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
