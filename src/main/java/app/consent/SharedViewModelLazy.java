package app.consent;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Fetches NdidStatusViewModel for the given owner through Koin's getViewModel. The fragment
 * passes itself as owner, with null qualifier and state.
 */
public final class SharedViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 state;

    public SharedViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 state) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.qualifier, this.state, Reflection.getOrCreateKotlinClass(NdidStatusViewModel.class), null);
    }
}
