/*
 * Zero-argument Kotlin function that, when invoked, fetches HomeViewModel through Koin for the
 * stored fragment, passing along the stored qualifier and parameter supplier; HomeFragment builds
 * it with both of those null.
 */
package home;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sb.Reflection;

public final class HomeViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier mQualifier;
    public final Function0 parameter;

    public HomeViewModelProvider(Fragment owner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.fragment = owner;
        this.mQualifier = qualifier;
        this.parameter = function0;
    }

    @Override
    public final Object invoke() {
        Fragment owner = fragment;
        Qualifier qualifier = mQualifier;
        Function0 function = parameter;
        // Koin keys the view model to the owner's ViewModelStore, so repeated invocations for the
        // same fragment return the same HomeViewModel.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, Reflection.a(HomeViewModel.class), function);
    }
}
