package co.th.sbito.application.injection;

import repository.HomeRepository;

import app.authentication.ApiRepository;

import lf.a_2;

import of.b;

import rb.p_2;

import sb.i_2;
import sb.j_2;
import sb.v_2;

/**
 * Builds HomeRepository from ApiRepository, not from a remote data source. That makes it the only
 * repository depending on ApiRepository.
 */
final class HomeRepositoryFactory extends j_2<HomeRepository> implements p_2<b, a_2, HomeRepository> {
  public static final HomeRepositoryFactory INSTANCE = new HomeRepositoryFactory();

  public HomeRepositoryFactory() {
    super(2);
  }


  @Override
  public final HomeRepository invoke(b $this$single, a_2 it) {

    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    return new HomeRepository((ApiRepository) $this$single.b(null, v_2.a(ApiRepository.class), null));
  }
}
