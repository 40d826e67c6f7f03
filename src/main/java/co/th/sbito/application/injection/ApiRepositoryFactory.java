/*
 * Builds the ApiRepository for Koin's single definition by fetching an ApiService and a
 * LocalDataStorage from the resolving scope and handing both to its constructor.
 */
package co.th.sbito.application.injection;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import app.authentication.ApiRepository;

import co.th.sbito.application.manager.api.ApiService;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class ApiRepositoryFactory extends Lambda<ApiRepository> implements Function2<Scope, DefinitionParameters, ApiRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the ApiRepository definition.
   */
  public static final ApiRepositoryFactory INSTANCE = new ApiRepositoryFactory();

  public ApiRepositoryFactory() {
    super(2);
  }


  @Override
  public final ApiRepository invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // Java evaluates arguments left to right, so ApiService is resolved before LocalDataStorage.
    // The null qualifier and parameters select the unqualified definition of each type.
    return new ApiRepository((ApiService) $this$single.get(v_2.a(ApiService.class), null, null), (LocalDataStorage) $this$single.get(v_2.a(LocalDataStorage.class), null, null));
  }
}
