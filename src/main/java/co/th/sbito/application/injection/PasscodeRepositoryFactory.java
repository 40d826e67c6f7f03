package co.th.sbito.application.injection;

import repository.PasscodeRepository;

import remote.PasscodeRemoteDataSource;

import lf.a_2;

import of.b;

import kotlin.jvm.functions.Function2;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

/**
 * Builds PasscodeRepository from the PasscodeRemoteDataSource entry, looked up by that exact
 * class. Re-keying that entry leaves nothing for this lookup.
 */
final class PasscodeRepositoryFactory extends Lambda<PasscodeRepository> implements Function2<b, a_2, PasscodeRepository> {
  public static final PasscodeRepositoryFactory INSTANCE = new PasscodeRepositoryFactory();

  public PasscodeRepositoryFactory() {
    super(2);
  }

  @Override
  public final PasscodeRepository invoke(b $this$single, a_2 it) {
    i_2.f($this$single, "$this$single");
    i_2.f(it, "it");


    return new PasscodeRepository((PasscodeRemoteDataSource) $this$single.b(
            null, v_2.a(PasscodeRemoteDataSource.class), null));
  }
}
