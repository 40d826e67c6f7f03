package home;

import gb.Unit;

import rb.Function0;

import sb.Lambda;

/**
 * Shared no-op callback returning Unit; use INSTANCE rather than creating new objects.
 */
public final class EmptyAction extends Lambda implements Function0 {

    public static final EmptyAction INSTANCE;

    static {
        INSTANCE = new EmptyAction();
    }

    @Override
    public final Object invoke() {
        return Unit.a;
    }

    public EmptyAction() {
        super(0);
    }
}
