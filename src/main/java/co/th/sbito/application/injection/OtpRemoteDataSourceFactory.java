/*
 * Builds the OtpRemoteDataSource from the ApiService alone, fetched from the resolving scope.
 */
package co.th.sbito.application.injection;

import app.authentication.OtpRemoteDataSource;

import co.th.sbito.application.manager.api.ApiService;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class OtpRemoteDataSourceFactory extends Lambda<OtpRemoteDataSource> implements Function2<Scope, DefinitionParameters, OtpRemoteDataSource> {
  /**
   * Field-free instance that DataSourceModuleBuilder registers as the factory for
   * OtpRemoteDataSource.
   */
  public static final OtpRemoteDataSourceFactory INSTANCE = new OtpRemoteDataSourceFactory();

  public OtpRemoteDataSourceFactory() {
    // Arity 2 matches the Scope and DefinitionParameters that invoke takes.
    super(2);
  }


  @Override
  public final OtpRemoteDataSource invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // Unlike the login and token sources, no LocalDataStorage is requested. The lookup fails if
    // the scope has no unqualified ApiService.
    return new OtpRemoteDataSource((ApiService) $this$single.get(v_2.a(ApiService.class), null, null));
  }
}
