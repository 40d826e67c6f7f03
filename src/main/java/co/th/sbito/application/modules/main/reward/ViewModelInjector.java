/*
 * Supplies the HomeViewModel for a Lazy. Each invoke asks Koin's view-model extension for that
 * class in the owner's store, with the given qualifier and parameter supplier, which
 * RewardShowCodeActivity passes as null.
 */
package co.th.sbito.application.modules.main.reward;

import androidx.lifecycle.ViewModelStoreOwner;

import home.HomeViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sb.Reflection;

public final class ViewModelInjector extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ViewModelInjector(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.qualifier, null, Reflection.a(HomeViewModel.class), this.parameters);
    }
}
