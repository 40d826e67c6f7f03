/*
 * Builds the TokenRemoteDataSource for Koin's single definition from an ApiService and a
 * LocalDataStorage, both taken from the resolving scope.
 */
package co.th.sbito.application.injection;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import app.authentication.TokenRemoteDataSource;

import co.th.sbito.application.manager.api.ApiService;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class TokenRemoteDataSourceFactory extends Lambda<TokenRemoteDataSource> implements Function2<Scope, DefinitionParameters, TokenRemoteDataSource> {
  /**
   * Field-free instance that DataSourceModuleBuilder registers as the factory for
   * TokenRemoteDataSource.
   */
  public static final TokenRemoteDataSourceFactory INSTANCE = new TokenRemoteDataSourceFactory();

  public TokenRemoteDataSourceFactory() {
    // Arity 2 matches the Scope and DefinitionParameters that invoke takes.
    super(2);
  }


  @Override
  public final TokenRemoteDataSource invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // ApiService is resolved before LocalDataStorage because arguments run left to right. Neither
    // dependency comes from the parameters.
    return new TokenRemoteDataSource((ApiService) $this$single.get(v_2.a(ApiService.class), null, null), (LocalDataStorage) $this$single.get(v_2.a(LocalDataStorage.class), null, null));
  }
}
