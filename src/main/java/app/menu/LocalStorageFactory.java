/*
 * Looks up LocalDataStorage in the Koin container reached from the stored ComponentCallbacks, and
 * passes the stored qualifier and parameters on unchanged on each invoke(). MenuFragment hands one
 * in, with itself as the callbacks and null for both other arguments, to build the Lazy it reads
 * storage through.
 */
package app.menu;

import android.content.ComponentCallbacks;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sb.v_2;
import org.koin.core.qualifier.Qualifier;

public final class LocalStorageFactory extends Lambda implements Function0 {
   public final ComponentCallbacks callbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).get(v_2.a(LocalDataStorage.class), qualifier, parameters);
   }

   public LocalStorageFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
