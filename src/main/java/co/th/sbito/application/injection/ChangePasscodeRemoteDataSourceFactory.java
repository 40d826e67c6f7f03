package co.th.sbito.application.injection;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import app.authentication.ChangePasscodeRemoteDataSource;

import api.ApiService;

import lf.a_2;

import of.b;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

/**
 * Builds ChangePasscodeRemoteDataSource from ApiService and then LocalDataStorage, in constructor
 * order. Each lookup key matches its cast, and both types must be resolvable from the container.
 */
final class ChangePasscodeRemoteDataSourceFactory extends Lambda<ChangePasscodeRemoteDataSource> implements Function2<b, a_2, ChangePasscodeRemoteDataSource> {
  public static final ChangePasscodeRemoteDataSourceFactory INSTANCE = new ChangePasscodeRemoteDataSourceFactory();

  public ChangePasscodeRemoteDataSourceFactory() {
    super(2);
  }


  @Override
  public final ChangePasscodeRemoteDataSource invoke(b $this$single, a_2 it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    return new ChangePasscodeRemoteDataSource((ApiService) $this$single.b(null, v_2.a(ApiService.class), null), (LocalDataStorage) $this$single.b(null, v_2.a(LocalDataStorage.class), null));
  }
}
