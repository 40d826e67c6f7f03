package app.consent;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves LocalDataStorage from the Koin container on each invoke. qualifier and parameters may
 * be null, as BankSelectFragment passes them.
 */
public final class LocalDataStorageLazy extends Lambda implements Function0 {
    public final ef.f koinComponent;
    public final mf.a_2 qualifier;
    public final Function0 parameters;

    public LocalDataStorageLazy(ef.f koinComponent, mf.a_2 qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ef.a_2 koin = this.koinComponent.getKoin();
        return koin.a.c().b(this.parameters, Reflection.getOrCreateKotlinClass(LocalDataStorage.class), this.qualifier);
    }
}
