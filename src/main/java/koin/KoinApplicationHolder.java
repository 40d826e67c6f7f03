package koin;

import gb.Unit;

public final class KoinApplicationHolder implements KoinStarter {
    public ef.a_2 koinApplication;

    @Override
    public final void start(ef.b koinAppDeclaration) {
        try {
            // The lock makes the null check and the assignment one step, so a second start, even a
            // concurrent one, throws instead of replacing the first.
            synchronized (this) {
                if (this.koinApplication != null) {
                    throw new hf.e_2("A Koin Application has already been started");
                }
                this.koinApplication = koinAppDeclaration.a;
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ef.a_2 get() {
        // Read once into a local, so the null check and the return see the same value.
        ef.a_2 current = this.koinApplication;
        if (current != null) {
            return current;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
