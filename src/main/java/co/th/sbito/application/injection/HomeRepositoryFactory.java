/*
 * Builds the HomeRepository on top of the single ApiRepository that the scope provides.
 */
package co.th.sbito.application.injection;

import repository.HomeRepository;

import app.authentication.ApiRepository;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class HomeRepositoryFactory extends Lambda<HomeRepository> implements Function2<Scope, DefinitionParameters, HomeRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the HomeRepository definition.
   */
  public static final HomeRepositoryFactory INSTANCE = new HomeRepositoryFactory();

  public HomeRepositoryFactory() {
    super(2);
  }


  @Override
  public final HomeRepository invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // The first call also triggers ApiRepositoryFactory, which resolves ApiService and then
    // LocalDataStorage; later calls reuse that ApiRepository. The lookup fails if no ApiRepository
    // definition is visible.
    return new HomeRepository((ApiRepository) $this$single.get(v_2.a(ApiRepository.class), null, null));
  }
}
