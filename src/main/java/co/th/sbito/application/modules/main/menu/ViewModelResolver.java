package co.th.sbito.application.modules.main.menu;

import androidx.lifecycle.d0_2;

import home.HomeViewModel;

/**
 * Supplies the HomeViewModel for the given owner when invoked. The qualifier and parameters may be
 * null.
 */
public final class ViewModelResolver extends sb.j_2 implements rb.a_2 {

    public final d0_2 owner;
    public final mf.a_2 qualifier;
    public final rb.a_2 parameters;

    public ViewModelResolver( d0_2 owner, mf.a_2 qualifier, rb.a_2 parameters ) {
        super( 0 );
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return w6.a_2.S( owner, sb.v_2.a( HomeViewModel.class ), qualifier, parameters );
    }
}
