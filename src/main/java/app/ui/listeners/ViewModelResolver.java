package app.ui.listeners;

import androidx.lifecycle.ViewModelStoreOwner;

import home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the HomeViewModel for the given owner. It takes no arguments when invoked, and the
 * qualifier and parameters may be null.
 */
public final class ViewModelResolver extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final mf.a_2 qualifier;
    public final Function0 parameters;

    public ViewModelResolver(ViewModelStoreOwner viewModelStoreOwner, mf.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        mf.a_2 qualifier = this.qualifier;
        Function0 params = this.parameters;
        return w6.a_2.S(owner, sb.v_2.a(HomeViewModel.class), qualifier, params);
    }
}
