package app.menu;

import androidx.fragment.app.Fragment;

import sb.j_2;
import sb.v_2;

import viewmodel.MenuViewModel;

/**
 * Resolves MenuViewModel for the given fragment with the qualifier and parameters. MenuFragment
 * passes null for both, and every invoke() repeats the lookup.
 */
public final class MenuViewModelFactory extends j_2 implements rb.a_2 {
   public final Fragment fragment;
   public final mf.a_2 qualifier;
   public final rb.a_2 parameters;

   @Override
   public final Object invoke() {
      Fragment fragment = this.fragment;
      mf.a_2 qualifier = this.qualifier;
      rb.a_2 parameters = this.parameters;
      return a1.a_2.W(fragment, v_2.a(MenuViewModel.class), qualifier, parameters);
   }

   public MenuViewModelFactory(Fragment fragment, mf.a_2 qualifier, rb.a_2 parameters) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
