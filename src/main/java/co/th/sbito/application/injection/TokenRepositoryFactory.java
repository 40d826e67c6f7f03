/*
 * Builds the TokenRepository by asking the scope for the single TokenRemoteDataSource and wrapping
 * it.
 */
package co.th.sbito.application.injection;

import repository.TokenRepository;

import app.authentication.TokenRemoteDataSource;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class TokenRepositoryFactory extends Lambda<TokenRepository> implements Function2<Scope, DefinitionParameters, TokenRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the TokenRepository definition.
   */
  public static final TokenRepositoryFactory INSTANCE = new TokenRepositoryFactory();

  public TokenRepositoryFactory() {
    super(2);
  }

  @Override
  public final TokenRepository invoke(Scope $this$single, DefinitionParameters it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // The remote source is a Single definition, so this repository shares it with every other
    // lookup of that type. The lookup fails if no definition is visible.
    return new TokenRepository((TokenRemoteDataSource)
            $this$single.get(v_2.a(TokenRemoteDataSource.class), null, null));
  }
}
