/*
 * Builds the ChangePasscodeRepository by asking the scope for the single
 * ChangePasscodeRemoteDataSource and wrapping it.
 */
package co.th.sbito.application.injection;

import repository.ChangePasscodeRepository;

import app.authentication.ChangePasscodeRemoteDataSource;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class ChangePasscodeRepositoryFactory extends Lambda<ChangePasscodeRepository> implements Function2<Scope, DefinitionParameters, ChangePasscodeRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the ChangePasscodeRepository
   * definition.
   */
  public static final ChangePasscodeRepositoryFactory INSTANCE = new ChangePasscodeRepositoryFactory();

  public ChangePasscodeRepositoryFactory() {
    super(2);
  }

  @Override
  public final ChangePasscodeRepository invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // Because the remote source is a Single definition, this repository holds the same object that
    // any other lookup of that type returns. The lookup fails if no unqualified definition of that
    // type is visible.
    return new ChangePasscodeRepository((ChangePasscodeRemoteDataSource)
            $this$single.get(v_2.a(ChangePasscodeRemoteDataSource.class), null, null));
  }
}
