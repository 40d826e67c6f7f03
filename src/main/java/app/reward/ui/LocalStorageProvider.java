/*
 * Zero-argument function that fetches LocalDataStorage from the Koin container reached through the
 * given component callbacks, passing the stored qualifier and parameters on each invoke.
 * RewardFragment builds it with itself and two nulls and keeps the outcome in its localStorage
 * field, which onResume reads for the point total.
 */
package app.reward.ui;

import android.content.ComponentCallbacks;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sb.Reflection;

/**
 * Resolves the shared {@link LocalDataStorage} for the reward screen.
 */
public final class LocalStorageProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    public LocalStorageProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The lookup is by the Kotlin class of LocalDataStorage, so whatever Koin has registered
        // for that type is returned.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(LocalDataStorage.class), qualifier, parameters);
    }
}
