package co.th.sbito.application.injection;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import app.authentication.TokenRemoteDataSource;

import api.ApiService;

import lf.a_2;

import of.b;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

/**
 * Builds TokenRemoteDataSource from ApiService and then LocalDataStorage, in constructor order.
 * Swapping the lookups without swapping the casts throws ClassCastException.
 */
final class TokenRemoteDataSourceFactory extends Lambda<TokenRemoteDataSource> implements Function2<b, a_2, TokenRemoteDataSource> {
  public static final TokenRemoteDataSourceFactory INSTANCE = new TokenRemoteDataSourceFactory();

  public TokenRemoteDataSourceFactory() {
    super(2);
  }


  @Override
  public final TokenRemoteDataSource invoke(b $this$single, a_2 it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    return new TokenRemoteDataSource((ApiService) $this$single.b(null, v_2.a(ApiService.class), null), (LocalDataStorage) $this$single.b(null, v_2.a(LocalDataStorage.class), null));
  }
}
