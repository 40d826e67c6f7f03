/*
 * Builds the PasscodeRemoteDataSource from the ApiService alone, fetched from the resolving scope.
 */
package co.th.sbito.application.injection;

import remote.PasscodeRemoteDataSource;

import co.th.sbito.application.manager.api.ApiService;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class PasscodeRemoteDataSourceFactory extends Lambda<PasscodeRemoteDataSource> implements Function2<Scope, DefinitionParameters, PasscodeRemoteDataSource> {
  /**
   * Field-free instance that DataSourceModuleBuilder registers as the factory for
   * PasscodeRemoteDataSource.
   */
  public static final PasscodeRemoteDataSourceFactory INSTANCE = new PasscodeRemoteDataSourceFactory();

  public PasscodeRemoteDataSourceFactory() {
    // Arity 2 matches the Scope and DefinitionParameters that invoke takes.
    super(2);
  }


  @Override
  public final PasscodeRemoteDataSource invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // No LocalDataStorage is requested, unlike the change-passcode source. The lookup fails if the
    // scope has no unqualified ApiService.
    return new PasscodeRemoteDataSource((ApiService) $this$single.get(v_2.a(ApiService.class), null, null));
  }
}
