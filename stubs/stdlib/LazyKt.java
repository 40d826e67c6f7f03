/*
 * Stand-in: a short package name under which the code calls Kotlin's lazy function; hands on to
 * kotlin.LazyKt.
 */
package stdlib;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
