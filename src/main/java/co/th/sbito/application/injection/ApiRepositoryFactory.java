package co.th.sbito.application.injection;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import app.authentication.ApiRepository;

import api.ApiService;

import lf.a_2;

import of.b;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

/**
 * Builds ApiRepository from ApiService and LocalDataStorage. They are resolved in the order of the
 * constructor's parameters, and neither type is registered by this builder.
 */
final class ApiRepositoryFactory extends Lambda<ApiRepository> implements Function2<b, a_2, ApiRepository> {
  public static final ApiRepositoryFactory INSTANCE = new ApiRepositoryFactory();

  public ApiRepositoryFactory() {
    super(2);
  }


  @Override
  public final ApiRepository invoke(b $this$single, a_2 it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    return new ApiRepository((ApiService) $this$single.b(null, v_2.a(ApiService.class), null), (LocalDataStorage) $this$single.b(null, v_2.a(LocalDataStorage.class), null));
  }
}
