package co.th.sbito.application.injection;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import app.authentication.ForgotPasswordRemoteDataSource;

import api.ApiService;

import lf.a_2;

import of.b;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

/**
 * Builds ForgotPasswordRemoteDataSource from ApiService and then LocalDataStorage, in constructor
 * order. Each lookup key matches its cast, and both types must be resolvable from the container.
 */
final class ForgotPasswordRemoteDataSourceFactory extends Lambda<ForgotPasswordRemoteDataSource> implements Function2<b, a_2, ForgotPasswordRemoteDataSource> {
  public static final ForgotPasswordRemoteDataSourceFactory INSTANCE = new ForgotPasswordRemoteDataSourceFactory();

  public ForgotPasswordRemoteDataSourceFactory() {
    super(2);
  }


  @Override
  public final ForgotPasswordRemoteDataSource invoke(b $this$single, a_2 it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    return new ForgotPasswordRemoteDataSource((ApiService) $this$single.b(null, v_2.a(ApiService.class), null), (LocalDataStorage) $this$single.b(null, v_2.a(LocalDataStorage.class), null));
  }
}
