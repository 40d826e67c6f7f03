/*
 * Stand-in: the minified name under which the code calls Kotlin's Reflection; hands on to
 * kotlin.jvm.internal.Reflection.
 */
package sb;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class v_2 {
    private v_2() {
    }

    /** Reflection.getOrCreateKotlinClass. */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Reflection.property1. */
    public static KProperty1 c(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
