/*
 * Builds the PasscodeRepository by asking the scope for the single PasscodeRemoteDataSource and
 * wrapping it.
 */
package co.th.sbito.application.injection;

import repository.PasscodeRepository;

import remote.PasscodeRemoteDataSource;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class PasscodeRepositoryFactory extends Lambda<PasscodeRepository> implements Function2<Scope, DefinitionParameters, PasscodeRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the PasscodeRepository definition.
   */
  public static final PasscodeRepositoryFactory INSTANCE = new PasscodeRepositoryFactory();

  public PasscodeRepositoryFactory() {
    super(2);
  }

  @Override
  public final PasscodeRepository invoke(Scope $this$single, DefinitionParameters it) {
    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // The first call also triggers PasscodeRemoteDataSourceFactory and its ApiService lookup;
    // later calls reuse that remote source, so the repository shares it with every other lookup.
    return new PasscodeRepository((PasscodeRemoteDataSource) $this$single.get(
            v_2.a(PasscodeRemoteDataSource.class), null, null));
  }
}
