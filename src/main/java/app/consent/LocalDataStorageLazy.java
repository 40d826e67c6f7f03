/*
 * Supplier for a Kotlin lazy value. Each invoke asks the component's Koin instance for a
 * LocalDataStorage and passes the stored qualifier and parameters unchanged. BankSelectFragment
 * builds it with both set to null, so the unqualified definition is resolved.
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
    public final KoinComponent koinComponent;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public LocalDataStorageLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.koinComponent.getKoin();
        return koin.get(Reflection.getOrCreateKotlinClass(LocalDataStorage.class), this.qualifier, this.parameters);
    }
}
