package koin;

/**
 * Holds one Koin application: start stores it, and get returns it or fails if none is stored.
 */
public interface KoinStarter {

    ef.a_2 get();

    void start(ef.b koinAppDeclaration);
}
