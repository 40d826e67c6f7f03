/*
 * Builds the ServiceRemoteDataSource from the ApiService alone, fetched from the resolving scope.
 */
package co.th.sbito.application.injection;

import remote.ServiceRemoteDataSource;

import co.th.sbito.application.manager.api.ApiService;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class ServiceRemoteDataSourceFactory extends Lambda<ServiceRemoteDataSource> implements Function2<Scope, DefinitionParameters, ServiceRemoteDataSource> {
  /**
   * Field-free instance that DataSourceModuleBuilder registers as the factory for
   * ServiceRemoteDataSource.
   */
  public static final ServiceRemoteDataSourceFactory INSTANCE = new ServiceRemoteDataSourceFactory();

  public ServiceRemoteDataSourceFactory() {
    // Arity 2 matches the Scope and DefinitionParameters that invoke takes.
    super(2);
  }


  @Override
  public final ServiceRemoteDataSource invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // Only ApiService is requested. The parameters are ignored, and the lookup fails if the scope
    // has no unqualified ApiService definition.
    return new ServiceRemoteDataSource((ApiService) $this$single.get(v_2.a(ApiService.class), null, null));
  }
}
