/*
 * Shared no-argument action that does nothing and returns Unit, used as accountImg's image click.
 */
package app.document.upload;

public final class NoOpImageClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpImageClick INSTANCE = new NoOpImageClick();

    public NoOpImageClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
