package co.th.sbito.application.injection;

import repository.ForgotPasswordRepository;

import app.authentication.ForgotPasswordRemoteDataSource;

import lf.a_2;

import of.b;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

/**
 * Builds ForgotPasswordRepository from the ForgotPasswordRemoteDataSource entry, looked up by that
 * exact class. The key and the cast must name the same type.
 */
final class ForgotPasswordRepositoryFactory extends Lambda<ForgotPasswordRepository> implements Function2<b, a_2, ForgotPasswordRepository> {
  public static final ForgotPasswordRepositoryFactory INSTANCE = new ForgotPasswordRepositoryFactory();

  public ForgotPasswordRepositoryFactory() {
    super(2);
  }

  @Override
  public final ForgotPasswordRepository invoke(b $this$single, a_2 it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    return new ForgotPasswordRepository((ForgotPasswordRemoteDataSource)
            $this$single.b(null, v_2.a(ForgotPasswordRemoteDataSource.class), null));
  }
}
