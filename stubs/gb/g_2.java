/*
 * Stand-in: the minified name under which the code calls Kotlin's lazy functions; hands on to
 * kotlin.LazyKt.
 */
package gb;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class g_2 {
    private g_2() {
    }

    /**
     * lazy(mode, initializer). The mode comes as R8 unboxed it: the LazyThreadSafetyMode's
     * ordinal plus one (3 = NONE).
     */
    public static <T> Lazy<T> a(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    /** lazy(initializer). */
    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
