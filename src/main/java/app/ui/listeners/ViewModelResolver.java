/*
 * Supplies the HomeViewModel for RewardConfirmDialog's lazy viewModel field. When invoked, it asks
 * Koin for a HomeViewModel tied to the given ViewModelStoreOwner, passing along the stored
 * qualifier and parameters function, which the dialog supplies as null.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelStoreOwner;

import home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ViewModelResolver(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 params = this.parameters;
        // The view model is held in the owner's ViewModelStore, so repeated requests for the same
        // owner return the same instance.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, sb.v_2.a(HomeViewModel.class), params);
    }
}
