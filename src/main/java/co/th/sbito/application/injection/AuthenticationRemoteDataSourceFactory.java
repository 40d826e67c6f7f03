/*
 * Builds the AuthenticationRemoteDataSource for Koin's single definition from an ApiService and a
 * LocalDataStorage, both taken from the resolving scope.
 */
package co.th.sbito.application.injection;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import app.authentication.AuthenticationRemoteDataSource;

import co.th.sbito.application.manager.api.ApiService;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class AuthenticationRemoteDataSourceFactory extends Lambda<AuthenticationRemoteDataSource> implements Function2<Scope, DefinitionParameters, AuthenticationRemoteDataSource> {
  /**
   * Field-free instance that DataSourceModuleBuilder registers as the factory for
   * AuthenticationRemoteDataSource.
   */
  public static final AuthenticationRemoteDataSourceFactory INSTANCE = new AuthenticationRemoteDataSourceFactory();

  public AuthenticationRemoteDataSourceFactory() {
    // Arity 2 matches the Scope and DefinitionParameters that invoke takes.
    super(2);
  }


  @Override
  public final AuthenticationRemoteDataSource invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // ApiService is resolved before LocalDataStorage because arguments run left to right. The
    // parameters are not passed on, so every dependency comes from the scope.
    return new AuthenticationRemoteDataSource((ApiService) $this$single.get(v_2.a(ApiService.class), null, null), (LocalDataStorage) $this$single.get(v_2.a(LocalDataStorage.class), null, null));
  }
}
