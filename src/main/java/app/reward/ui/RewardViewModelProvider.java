/*
 * Zero-argument function that obtains HomeViewModel through Koin's getViewModel with the fragment
 * as the ViewModelStoreOwner. It passes the stored qualifier and parameters, with null for the
 * remaining argument. RewardFragment creates it with itself and two nulls for its viewModel field.
 */
package app.reward.ui;

import androidx.fragment.app.Fragment;

import home.HomeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sb.Reflection;

/**
 * Resolves the {@link HomeViewModel} for the reward screen.
 */
public final class RewardViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    public RewardViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Looked up by the Kotlin class of HomeViewModel.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(fragment, qualifier, null, Reflection.getOrCreateKotlinClass(HomeViewModel.class), parameters);
    }
}
