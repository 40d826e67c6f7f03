package co.th.sbito.application.injection;

import app.authentication.OtpRemoteDataSource;

import api.ApiService;

import lf.a_2;

import of.b;

import rb.p_2;

import sb.i_2;
import sb.j_2;
import sb.v_2;

/**
 * Builds OtpRemoteDataSource from ApiService alone. The lookup key and the cast both name
 * ApiService and must change together.
 */
final class OtpRemoteDataSourceFactory extends j_2<OtpRemoteDataSource> implements p_2<b, a_2, OtpRemoteDataSource> {
  public static final OtpRemoteDataSourceFactory INSTANCE = new OtpRemoteDataSourceFactory();

  public OtpRemoteDataSourceFactory() {
    super(2);
  }


  @Override
  public final OtpRemoteDataSource invoke(b $this$single, a_2 it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    return new OtpRemoteDataSource((ApiService) $this$single.b(null, v_2.a(ApiService.class), null));
  }
}
