/*
 * Supplier used by a lazy property: each invoke asks the given component's Koin container for a
 * LocalDataStorage, passing the stored qualifier and parameters. The review fragment wraps it in a
 * lazy with mode NONE, so the lookup runs only on first read.
 */
package app.consent;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class LocalDataStorageLazy extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        Koin koin = this.component.getKoin();
        return koin.get(Reflection.getOrCreateKotlinClass(LocalDataStorage.class), this.qualifier, this.parameters);
    }

    public LocalDataStorageLazy(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
