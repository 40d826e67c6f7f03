/*
 * Zero-argument Kotlin function that resolves LocalDataStorage from the Koin container reachable
 * through the stored ComponentCallbacks, using the stored qualifier and parameter supplier;
 * HomeFragment builds it with itself as owner and null for the other two.
 */
package home;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sb.Reflection;

public final class LocalStorageProvider extends Lambda implements Function0 {

    public final ComponentCallbacks attributedToOwner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = attributedToOwner;
        Qualifier qualifier2 = qualifier;
        Function0 function = parameters;
        // Koin returns whatever its module declares for LocalDataStorage and throws if no
        // definition matches the type and qualifier.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.a(LocalDataStorage.class), qualifier2, function);
    }

    public LocalStorageProvider(ComponentCallbacks componentcallback, Qualifier qualifier, Function0 function0) {
        super(0);
        this.attributedToOwner = componentcallback;
        this.qualifier = qualifier;
        this.parameters = function0;
    }
}
