/*
 * A stateless Function0 with one shared INSTANCE. Its invoke only returns Unit.INSTANCE, so
 * passing it as a callback triggers nothing.
 */
package app.document.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override // rb.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
