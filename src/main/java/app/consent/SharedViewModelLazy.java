package app.consent;

import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppGlobals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Fetches NdidStatusViewModel for the given owner through AppGlobals.getViewModel. The fragment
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
        return AppGlobals.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(NdidStatusViewModel.class), this.qualifier, this.state);
    }
}
