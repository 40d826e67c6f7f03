/*
 * Zero-argument Kotlin lambda that, each time it is invoked, asks Koin for the HomeViewModel
 * belonging to its stored ViewModelStoreOwner. It forwards the stored qualifier and parameter
 * supplier. WebViewActivity passes one to the helper that builds its kotlin.Lazy viewModel field.
 */
package co.th.sbito.application.modules.main.menu;

import androidx.lifecycle.ViewModelStoreOwner;

import home.HomeViewModel;

public final class ViewModelResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ViewModelStoreOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public ViewModelResolver( ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters ) {
        // Arity 0, matching Function0.
        super( 0 );
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel( owner, qualifier, null, sb.v_2.a( HomeViewModel.class ), parameters );
    }
}
