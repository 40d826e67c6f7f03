package app.document.upload;

import gb.Unit;
import rb.Function0;
import sb.Lambda;

/**
 * Zero-argument callback that does nothing; share the single INSTANCE.
 */
public final class EmptyAction extends Lambda implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override // rb.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
