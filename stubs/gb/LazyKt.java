/*
 * Stand-in: a renamed copy of the minified name under which the code calls Kotlin's lazy
 * functions, under both the minified and the real member name; hands on to kotlin.LazyKt.
 */
package gb;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    /**
     * lazy(mode, initializer). The mode comes as R8 unboxed it: the LazyThreadSafetyMode's
     * ordinal plus one (3 = NONE).
     */
    public static <T> Lazy<T> a(int mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    /** lazy(initializer). */
    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
