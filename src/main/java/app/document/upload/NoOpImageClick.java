package app.document.upload;

/**
 * A shared click handler that does nothing and returns the unit value.
 */
public final class NoOpImageClick extends sb.j_2 implements rb.a_2 {
    public static final NoOpImageClick INSTANCE = new NoOpImageClick();

    public NoOpImageClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return gb.r_2.a;
    }
}
