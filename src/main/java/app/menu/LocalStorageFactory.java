package app.menu;

import android.content.ComponentCallbacks;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import sb.j_2;
import sb.v_2;

/**
 * Resolves LocalDataStorage by class through callbacks, passing the qualifier and parameters
 * along. MenuFragment passes null for both, and every invoke() repeats the lookup.
 */
public final class LocalStorageFactory extends j_2 implements rb.a_2 {
   public final ComponentCallbacks callbacks;
   public final mf.a_2 qualifier;
   public final rb.a_2 parameters;

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      mf.a_2 qualifier = this.qualifier;
      rb.a_2 parameters = this.parameters;
      return a1.a_2.T(callbacks).a.c().b(parameters, v_2.a(LocalDataStorage.class), qualifier);
   }

   public LocalStorageFactory(ComponentCallbacks callbacks, mf.a_2 qualifier, rb.a_2 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
