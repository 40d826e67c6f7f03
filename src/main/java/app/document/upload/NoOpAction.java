/*
 * A stateless Function0 with a single shared instance; invoke has no effect beyond returning
 * Unit.INSTANCE, for callers that require a callback.
 */
package app.document.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // rb.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
