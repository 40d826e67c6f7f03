/*
 * Builds the AuthenticationRepository by asking the scope for the single
 * AuthenticationRemoteDataSource and wrapping it.
 */
package co.th.sbito.application.injection;

import repository.AuthenticationRepository;

import app.authentication.AuthenticationRemoteDataSource;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class AuthenticationRepositoryFactory extends Lambda<AuthenticationRepository> implements Function2<Scope, DefinitionParameters, AuthenticationRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the AuthenticationRepository
   * definition.
   */
  public static final AuthenticationRepositoryFactory INSTANCE = new AuthenticationRepositoryFactory();

  public AuthenticationRepositoryFactory() {
    super(2);
  }

  @Override
  public final AuthenticationRepository invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // Because the remote source is a Single definition, this repository holds the same object that
    // any other lookup of that type returns. The lookup fails if no unqualified definition of that
    // type is visible.
    return new AuthenticationRepository((AuthenticationRemoteDataSource)
            $this$single.get(v_2.a(AuthenticationRemoteDataSource.class), null, null));
  }
}
