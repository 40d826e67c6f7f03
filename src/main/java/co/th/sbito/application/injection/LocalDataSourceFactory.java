/*
 * Builds the LocalDataSource from the LocalDataStorage that the resolving scope provides.
 */
package co.th.sbito.application.injection;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import local.LocalDataSource;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class LocalDataSourceFactory extends Lambda<LocalDataSource> implements Function2<Scope, DefinitionParameters, LocalDataSource> {
  /**
   * Field-free instance that DataSourceModuleBuilder registers first, as the factory for
   * LocalDataSource.
   */
  public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

  public LocalDataSourceFactory() {
    // Arity 2 matches the Scope and DefinitionParameters that invoke takes.
    super(2);
  }

  @Override
  public final LocalDataSource invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");

    // The only dependency is LocalDataStorage. The parameters are ignored, and resolution fails if
    // the scope has no unqualified LocalDataStorage definition.
    return new LocalDataSource((LocalDataStorage) $this$single.get(v_2.a(LocalDataStorage.class), null, null));
  }
}
