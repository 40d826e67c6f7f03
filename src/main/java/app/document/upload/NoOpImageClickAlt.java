package app.document.upload;

/**
 * A second click handler that does nothing, also shared.
 */
public final class NoOpImageClickAlt extends sb.j_2 implements rb.a_2 {
    public static final NoOpImageClickAlt INSTANCE = new NoOpImageClickAlt();

    public NoOpImageClickAlt() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return gb.r_2.a;
    }
}
