package co.th.sbito.application.modules.main.reward;

import androidx.lifecycle.d0_2;

import home.HomeViewModel;

import mf.Qualifier;

import rb.Function0;

import sb.Lambda;
import sb.Reflection;

/**
 * Supplier for the activity's lazy view model. Each call passes owner, the HomeViewModel class,
 * qualifier and parameters to the resolver. The qualifier and parameters may be null.
 */
public final class ViewModelInjector extends Lambda implements Function0 {
    public final d0_2 owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ViewModelInjector(d0_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return w6.a_2.S(this.owner, Reflection.a(HomeViewModel.class), this.qualifier, this.parameters);
    }
}
