package home;

import gb.Unit;

import rb.Function0;

import sb.Lambda;

/**
 * Shared no-op callback returning Unit; reuse INSTANCE rather than constructing new ones.
 */
public final class EmptyCallback extends Lambda implements Function0 {

    public static final EmptyCallback INSTANCE;

    static {
        INSTANCE = new EmptyCallback();
    }

    @Override
    public final Object invoke() {
        return Unit.a;
    }

    public EmptyCallback() {
        super(0);
    }
}
