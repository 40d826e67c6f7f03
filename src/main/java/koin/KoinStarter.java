/*
 * The contract for starting one Koin application and reading its Koin.
 */
package koin;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

public interface KoinStarter {

    Koin get();

    void start(KoinApplication koinAppDeclaration);
}
