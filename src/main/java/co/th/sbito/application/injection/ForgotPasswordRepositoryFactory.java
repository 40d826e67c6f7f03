/*
 * Builds the ForgotPasswordRepository by asking the scope for the single
 * ForgotPasswordRemoteDataSource and wrapping it.
 */
package co.th.sbito.application.injection;

import repository.ForgotPasswordRepository;

import app.authentication.ForgotPasswordRemoteDataSource;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class ForgotPasswordRepositoryFactory extends Lambda<ForgotPasswordRepository> implements Function2<Scope, DefinitionParameters, ForgotPasswordRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the ForgotPasswordRepository
   * definition.
   */
  public static final ForgotPasswordRepositoryFactory INSTANCE = new ForgotPasswordRepositoryFactory();

  public ForgotPasswordRepositoryFactory() {
    super(2);
  }

  @Override
  public final ForgotPasswordRepository invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // Because the remote source is a Single definition, this repository holds the same object that
    // any other lookup of that type returns. The lookup fails if no unqualified definition of that
    // type is visible.
    return new ForgotPasswordRepository((ForgotPasswordRemoteDataSource)
            $this$single.get(v_2.a(ForgotPasswordRemoteDataSource.class), null, null));
  }
}
