/*
 * Builds the ServiceRepository by asking the scope for the single ServiceRemoteDataSource and
 * wrapping it.
 */
package co.th.sbito.application.injection;

import repository.ServiceRepository;

import remote.ServiceRemoteDataSource;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class ServiceRepositoryFactory extends Lambda<ServiceRepository> implements Function2<Scope, DefinitionParameters, ServiceRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the ServiceRepository definition.
   */
  public static final ServiceRepositoryFactory INSTANCE = new ServiceRepositoryFactory();

  public ServiceRepositoryFactory() {
    super(2);
  }

  @Override
  public final ServiceRepository invoke(Scope $this$single, DefinitionParameters it) {
    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // The first call also triggers ServiceRemoteDataSourceFactory and its ApiService lookup; later
    // calls reuse that remote source, so the repository shares it with every other lookup.
    return new ServiceRepository((ServiceRemoteDataSource) $this$single.get(
            v_2.a(ServiceRemoteDataSource.class), null, null));
  }
}
