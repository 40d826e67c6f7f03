package app.ui;

import androidx.fragment.app.Fragment;

import app.pritelor.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sb.v_2;

/**
 * Supplies the ForgotPasswordViewModel for a fragment when the lazy is first read. Qualifier and
 * parameters pass through unchanged; the fragment gives null for both.
 */
public final class ForgotPasswordViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final mf.a_2 qualifier;
    public final Function0 parameters;

    public final Object invoke() {
        Fragment fragment = this.fragment;
        mf.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return a1.a_2
                .W(
                        fragment,
                        v_2.a(ForgotPasswordViewModel.class),
                        qualifier,
                        parameters
                );
    }

    public ForgotPasswordViewModelLazy(Fragment fragment, mf.a_2 qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
