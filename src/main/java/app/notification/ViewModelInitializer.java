/*
 * Supplies the fragment's lazily created HomeViewModel through Koin, resolving it by class with
 * the stored qualifier and parameters.
 */
package app.notification;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import home.HomeViewModel;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class ViewModelInitializer extends Lambda implements Function0 {
    @NonNull
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ViewModelInitializer(@NonNull Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The fragment serves as both the store owner and the saved-state registry owner, so the
        // view model is scoped to this fragment rather than shared with its activity.
        return FragmentExtKt.getViewModel(this.fragment, this.qualifier, null, () -> ViewModelOwner.Companion.from(this.fragment, this.fragment), Reflection.getOrCreateKotlinClass(HomeViewModel.class), this.parameters);
    }
}
