package co.th.sbito.application.injection;

import remote.PasscodeRemoteDataSource;

import api.ApiService;

import lf.a_2;

import of.b;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

/**
 * Builds PasscodeRemoteDataSource from ApiService. ApiService is not registered by this builder,
 * so it has to be resolvable when invoke runs.
 */
final class PasscodeRemoteDataSourceFactory extends Lambda<PasscodeRemoteDataSource> implements Function2<b, a_2, PasscodeRemoteDataSource> {
  public static final PasscodeRemoteDataSourceFactory INSTANCE = new PasscodeRemoteDataSourceFactory();

  public PasscodeRemoteDataSourceFactory() {
    super(2);
  }


  @Override
  public final PasscodeRemoteDataSource invoke(b $this$single, a_2 it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    return new PasscodeRemoteDataSource((ApiService) $this$single.b(null, v_2.a(ApiService.class), null));
  }
}
