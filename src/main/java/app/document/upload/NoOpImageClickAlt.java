/*
 * Another shared do-nothing action returning Unit, used as documentType01Img's image click in
 * AuthFinanceDocumentFragment.
 */
package app.document.upload;

public final class NoOpImageClickAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpImageClickAlt INSTANCE = new NoOpImageClickAlt();

    public NoOpImageClickAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
