/*
 * Obtains MenuViewModel from Koin with the stored fragment as its view model store owner, and
 * passes the stored qualifier and parameters on each invoke(). MenuFragment builds its viewModel
 * Lazy from one of these, passing itself and null for both qualifier and parameters.
 */
package app.menu;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sb.v_2;
import org.koin.core.qualifier.Qualifier;

import viewmodel.MenuViewModel;

public final class MenuViewModelFactory extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Qualifier qualifier;
   public final Function0 parameters;

   @Override
   public final Object invoke() {
      Fragment fragment = this.fragment;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(fragment, qualifier, null, v_2.a(MenuViewModel.class), parameters);
   }

   public MenuViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
