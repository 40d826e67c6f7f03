package co.th.sbito.application.injection;

import w6.a_2;

public final class DataSourceModuleKt {

  /**
   * Built once when the class loads, so every call to the getter returns this same module object.
   */
  private static final kf.a_2 dataSourceModule = a_2.e0(DataSourceModuleBuilder.INSTANCE);

  public static final kf.a_2 getDataSourceModule() {
    return dataSourceModule;
  }
}
