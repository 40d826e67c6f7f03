/*
 * A single shared, stateless Function0 whose invoke performs no work and returns Unit.INSTANCE,
 * for places that need a callback but no action.
 */
package app.document.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoNothingAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    @Override // rb.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
