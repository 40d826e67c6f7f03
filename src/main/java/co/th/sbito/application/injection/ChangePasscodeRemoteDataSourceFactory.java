/*
 * Builds the ChangePasscodeRemoteDataSource for Koin's single definition from an ApiService and a
 * LocalDataStorage, both taken from the resolving scope.
 */
package co.th.sbito.application.injection;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import app.authentication.ChangePasscodeRemoteDataSource;

import co.th.sbito.application.manager.api.ApiService;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class ChangePasscodeRemoteDataSourceFactory extends Lambda<ChangePasscodeRemoteDataSource> implements Function2<Scope, DefinitionParameters, ChangePasscodeRemoteDataSource> {
  /**
   * Field-free instance that DataSourceModuleBuilder registers as the factory for
   * ChangePasscodeRemoteDataSource.
   */
  public static final ChangePasscodeRemoteDataSourceFactory INSTANCE = new ChangePasscodeRemoteDataSourceFactory();

  public ChangePasscodeRemoteDataSourceFactory() {
    // Arity 2 matches the Scope and DefinitionParameters that invoke takes.
    super(2);
  }


  @Override
  public final ChangePasscodeRemoteDataSource invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // ApiService is resolved before LocalDataStorage because arguments run left to right. The
    // parameters are not passed on, so every dependency comes from the scope.
    return new ChangePasscodeRemoteDataSource((ApiService) $this$single.get(v_2.a(ApiService.class), null, null), (LocalDataStorage) $this$single.get(v_2.a(LocalDataStorage.class), null, null));
  }
}
