/*
 * Builds the LoginRepository by asking the scope for the single LoginRemoteDataSource and wrapping
 * it.
 */
package co.th.sbito.application.injection;

import repository.LoginRepository;

import app.authentication.LoginRemoteDataSource;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class LoginRepositoryFactory extends Lambda<LoginRepository> implements Function2<Scope, DefinitionParameters, LoginRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the LoginRepository definition.
   */
  public static final LoginRepositoryFactory INSTANCE = new LoginRepositoryFactory();

  public LoginRepositoryFactory() {
    super(2);
  }

  @Override
  public final LoginRepository invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // The remote source is a Single definition, so this repository shares it with every other
    // lookup of that type. The lookup fails if no definition is visible.
    return new LoginRepository((LoginRemoteDataSource)
            $this$single.get(v_2.a(LoginRemoteDataSource.class), null, null));
  }
}
