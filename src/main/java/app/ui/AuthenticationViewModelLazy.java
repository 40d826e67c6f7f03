package app.ui;

import androidx.fragment.app.Fragment;

import app.authentication.tasks.AuthenticationViewModel;

import sb.j_2;
import sb.v_2;

/**
 * Supplies the AuthenticationViewModel for a fragment when the lazy is first read. Qualifier and
 * parameters pass through unchanged; the fragment gives null for both.
 */
public final class AuthenticationViewModelLazy extends j_2 implements rb.a_2 {
    public final Fragment fragment;
    public final mf.a_2 qualifier;
    public final rb.a_2 parameters;

    public final Object invoke() {
        Fragment fragment = this.fragment;
        mf.a_2 qualifier = this.qualifier;
        rb.a_2 parameters = this.parameters;
        return a1.a_2
                .W(
                        fragment,
                        v_2.a(AuthenticationViewModel.class),
                        qualifier,
                        parameters
                );
    }

    public AuthenticationViewModelLazy(Fragment fragment, mf.a_2 qualifier, rb.a_2 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
