/*
 * Keeps the single Koin taken from a started application and hands it out through get. start
 * stores it while holding this object's lock and refuses a second start. get throws
 * IllegalStateException until start has run.
 */
package koin;

import kotlin.Unit;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinApplicationHolder implements KoinStarter {
    public Koin koinApplication;

    @Override
    public final void start(KoinApplication koinAppDeclaration) {
        try {
            synchronized (this) {
                if (this.koinApplication != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                this.koinApplication = koinAppDeclaration.getKoin();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Koin get() {
        Koin current = this.koinApplication;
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
