/*
 * No-argument Kotlin function whose invoke() does nothing but return Unit, with INSTANCE as a
 * shared ready-made copy for callers.
 */
package home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {

    public static final EmptyCallback INSTANCE;

    static {
        INSTANCE = new EmptyCallback();
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyCallback() {
        super(0);
    }
}
