/*
 * A Kotlin zero-argument function that, when invoked, asks Koin for the AuthenticationViewModel
 * shared with the fragment's host activity. Every fragment in that activity that invokes it gets
 * the same instance.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.authentication.tasks.AuthenticationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;
import org.koin.core.qualifier.Qualifier;

import sb.v_2;

public final class AuthenticationViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public final Object invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The owner lambda passes the activity as both the ViewModelStore owner and the
        // saved-state owner. requireActivity runs only when Koin calls the lambda, so the fragment
        // must be attached by then.
        return SharedViewModelExtKt
                .getSharedViewModel(
                        fragment, qualifier, null, () -> ViewModelOwner.Companion.from(fragment.requireActivity(), fragment.requireActivity()),
                        v_2.a(AuthenticationViewModel.class),
                        parameters
                );
    }

    public AuthenticationViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
