/*
 * Holds the data-source Koin module, built once when the class initializes.
 */
package co.th.sbito.application.injection;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DataSourceModuleKt {

  /**
   * Both flags false: definitions are created lazily and may not override one another.
   */
  private static final Module dataSourceModule = ModuleKt.module(false, false, DataSourceModuleBuilder.INSTANCE);

  public static final Module getDataSourceModule() {
    return dataSourceModule;
  }
}
