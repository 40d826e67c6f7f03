/*
 * A Function0 that Koin's shared view model lookup uses to get the PasscodeViewModel owned by the
 * fragment's host activity. Every ChangePasscodeFragment on that activity gets the same instance.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.changepasscode.PasscodeViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;

import sb.v_2;

public final class ChangePasscodeViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public final Object invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Shared with the host activity, so every step of the flow sees the same view model.
        return SharedViewModelExtKt
                .getSharedViewModel(
                        fragment, qualifier, null, () -> ViewModelOwner.Companion.from(fragment.requireActivity(), fragment.requireActivity()),
                        v_2.a(PasscodeViewModel.class),
                        parameters
                );
    }

    public ChangePasscodeViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        // Zero arity matches Function0.invoke, which takes no arguments.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
