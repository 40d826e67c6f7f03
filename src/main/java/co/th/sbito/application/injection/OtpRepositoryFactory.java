/*
 * Builds the OtpRepository by asking the scope for the single OtpRemoteDataSource and wrapping it.
 */
package co.th.sbito.application.injection;

import repository.OtpRepository;

import app.authentication.OtpRemoteDataSource;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

final class OtpRepositoryFactory extends Lambda<OtpRepository> implements Function2<Scope, DefinitionParameters, OtpRepository> {
  /**
   * Field-free instance that DataSourceModuleBuilder passes as the OtpRepository definition.
   */
  public static final OtpRepositoryFactory INSTANCE = new OtpRepositoryFactory();

  public OtpRepositoryFactory() {
    super(2);
  }

  @Override
  public final OtpRepository invoke(Scope $this$single, DefinitionParameters it) {
    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    // The first call also triggers OtpRemoteDataSourceFactory and its ApiService lookup; later
    // calls reuse that remote source, so the repository shares it with every other lookup.
    return new OtpRepository((OtpRemoteDataSource) $this$single.get(
            v_2.a(OtpRemoteDataSource.class), null, null));
  }
}
