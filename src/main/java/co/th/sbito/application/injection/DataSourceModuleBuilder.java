package co.th.sbito.application.injection;

import repository.ServiceRepository;
import repository.OtpRepository;
import repository.PasscodeRepository;
import repository.HomeRepository;
import repository.LoginRepository;
import repository.ForgotPasswordRepository;
import repository.ChangePasscodeRepository;
import repository.AuthenticationRepository;
import repository.TokenRepository;

import local.LocalDataSource;

import remote.ServiceRemoteDataSource;
import app.authentication.OtpRemoteDataSource;
import remote.PasscodeRemoteDataSource;
import app.authentication.ApiRepository;
import app.authentication.LoginRemoteDataSource;
import app.authentication.ForgotPasswordRemoteDataSource;
import app.authentication.ChangePasscodeRemoteDataSource;
import app.authentication.AuthenticationRemoteDataSource;
import app.authentication.TokenRemoteDataSource;

import kotlin.Unit;

import gf.c_2;

import hb.w_2;

import kf.a_2;

import of.d_2;

import kotlin.jvm.functions.Function1;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

// Registers every data source and repository as a single instance in the module.
final class DataSourceModuleBuilder extends Lambda implements Function1 {
  /**
   * The builder holds no state, so this one shared instance is what the module field above is
   * built from.
   */
  public static final DataSourceModuleBuilder INSTANCE = new DataSourceModuleBuilder();

  /**
   * The 1 matches the single module parameter of the typed invoke below.
   */
  public DataSourceModuleBuilder() {
    super(1);
  }

  /**
   * Adds nineteen entries in this order: LocalDataSource, then the eight remote data sources with
   * ApiRepository among them, then the nine repositories. Every entry has the same shape; only the
   * key class, the factory and the options object change from block to block.
   */
  public final void invoke(a_2 $this$module) {
    i_2.f($this$module, "$this$module");

    LocalDataSourceFactory localDataSourceFactory = LocalDataSourceFactory.INSTANCE;
    // kind and secondaryTypes are read once and shared by all nineteen entries. Changing either
    // one here changes every registration below, not just the first.
    c_2 kind = c_2.Single;
    d_2 registry = $this$module.a;
    boolean createdAtStart = false;
    // Each block asks $this$module.a for its own options object, always with createdAtStart false.
    // The flag is a separate local in every block, so changing one block leaves the others as they
    // are.
    gf.d_2 options = $this$module.a(createdAtStart);
    w_2 secondaryTypes = w_2.d;
    // 384 marks the last two constructor parameters as left at their defaults
    d_2.a(registry, new gf.a_2<>(registry, v_2.a(LocalDataSource.class), null, localDataSourceFactory, kind, secondaryTypes, options, null, null, 384, null));

    // Each factory's invoke returns exactly the type of the key class beside it. Keep the key and
    // the factory in step when editing or copying a block.
    ServiceRemoteDataSourceFactory serviceRemoteDataSourceFactory = ServiceRemoteDataSourceFactory.INSTANCE;
    d_2 registry2 = $this$module.a;
    boolean createdAtStart2 = false;
    gf.d_2 options2 = $this$module.a(createdAtStart2);
    d_2.a(registry2, new gf.a_2<>(registry2, v_2.a(ServiceRemoteDataSource.class), null, serviceRemoteDataSourceFactory, kind, secondaryTypes, options2, null, null, 384, null));

    OtpRemoteDataSourceFactory otpRemoteDataSourceFactory = OtpRemoteDataSourceFactory.INSTANCE;
    d_2 registry3 = $this$module.a;
    boolean createdAtStart3 = false;
    gf.d_2 options3 = $this$module.a(createdAtStart3);
    d_2.a(registry3, new gf.a_2<>(registry3, v_2.a(OtpRemoteDataSource.class), null, otpRemoteDataSourceFactory, kind, secondaryTypes, options3, null, null, 384, null));

    PasscodeRemoteDataSourceFactory passcodeRemoteDataSourceFactory = PasscodeRemoteDataSourceFactory.INSTANCE;
    d_2 registry4 = $this$module.a;
    boolean createdAtStart4 = false;
    gf.d_2 options4 = $this$module.a(createdAtStart4);
    d_2.a(registry4, new gf.a_2<>(registry4, v_2.a(PasscodeRemoteDataSource.class), null, passcodeRemoteDataSourceFactory, kind, secondaryTypes, options4, null, null, 384, null));

    // ApiRepository is keyed here among the remote data sources. HomeRepository resolves it by
    // this exact class, so this key must not change.
    ApiRepositoryFactory apiRepositoryFactory = ApiRepositoryFactory.INSTANCE;
    d_2 registry5 = $this$module.a;
    boolean createdAtStart5 = false;
    gf.d_2 options5 = $this$module.a(createdAtStart5);
    d_2.a(registry5, new gf.a_2<>(registry5, v_2.a(ApiRepository.class), null, apiRepositoryFactory, kind, secondaryTypes, options5, null, null, 384, null));

    // The Login, ForgotPassword, ChangePasscode, Authentication and Token sources each need both
    // ApiService and LocalDataStorage. This builder registers neither of those types.
    LoginRemoteDataSourceFactory loginRemoteDataSourceFactory = LoginRemoteDataSourceFactory.INSTANCE;
    d_2 registry6 = $this$module.a;
    boolean createdAtStart6 = false;
    gf.d_2 options6 = $this$module.a(createdAtStart6);
    d_2.a(registry6, new gf.a_2<>(registry6, v_2.a(LoginRemoteDataSource.class), null, loginRemoteDataSourceFactory, kind, secondaryTypes, options6, null, null, 384, null));

    ForgotPasswordRemoteDataSourceFactory forgotPasswordRemoteDataSourceFactory = ForgotPasswordRemoteDataSourceFactory.INSTANCE;
    d_2 registry7 = $this$module.a;
    boolean createdAtStart7 = false;
    gf.d_2 options7 = $this$module.a(createdAtStart7);
    d_2.a(registry7, new gf.a_2<>(registry7, v_2.a(ForgotPasswordRemoteDataSource.class), null, forgotPasswordRemoteDataSourceFactory, kind, secondaryTypes, options7, null, null, 384, null));

    ChangePasscodeRemoteDataSourceFactory changePasscodeRemoteDataSourceFactory = ChangePasscodeRemoteDataSourceFactory.INSTANCE;
    d_2 registry8 = $this$module.a;
    boolean createdAtStart8 = false;
    gf.d_2 options8 = $this$module.a(createdAtStart8);
    d_2.a(registry8, new gf.a_2<>(registry8, v_2.a(ChangePasscodeRemoteDataSource.class), null, changePasscodeRemoteDataSourceFactory, kind, secondaryTypes, options8, null, null, 384, null));

    AuthenticationRemoteDataSourceFactory authenticationRemoteDataSourceFactory = AuthenticationRemoteDataSourceFactory.INSTANCE;
    d_2 registry9 = $this$module.a;
    boolean createdAtStart9 = false;
    gf.d_2 options9 = $this$module.a(createdAtStart9);
    d_2.a(registry9, new gf.a_2<>(registry9, v_2.a(AuthenticationRemoteDataSource.class), null, authenticationRemoteDataSourceFactory, kind, secondaryTypes, options9, null, null, 384, null));

    TokenRemoteDataSourceFactory tokenRemoteDataSourceFactory = TokenRemoteDataSourceFactory.INSTANCE;
    d_2 registry10 = $this$module.a;
    boolean createdAtStart10 = false;
    gf.d_2 options10 = $this$module.a(createdAtStart10);
    d_2.a(registry10, new gf.a_2<>(registry10, v_2.a(TokenRemoteDataSource.class), null, tokenRemoteDataSourceFactory, kind, secondaryTypes, options10, null, null, 384, null));

    // The repositories follow. Each one resolves, by class key, the entry registered above for its
    // source. Re-keying one of those entries leaves its repository with nothing to resolve.
    ServiceRepositoryFactory serviceRepositoryFactory = ServiceRepositoryFactory.INSTANCE;
    d_2 registry11 = $this$module.a;
    boolean createdAtStart11 = false;
    gf.d_2 options11 = $this$module.a(createdAtStart11);
    d_2.a(registry11, new gf.a_2<>(registry11, v_2.a(ServiceRepository.class), null, serviceRepositoryFactory, kind, secondaryTypes, options11, null, null, 384, null));

    OtpRepositoryFactory otpRepositoryFactory = OtpRepositoryFactory.INSTANCE;
    d_2 registry12 = $this$module.a;
    boolean createdAtStart12 = false;
    gf.d_2 options12 = $this$module.a(createdAtStart12);
    d_2.a(registry12, new gf.a_2<>(registry12, v_2.a(OtpRepository.class), null, otpRepositoryFactory, kind, secondaryTypes, options12, null, null, 384, null));

    PasscodeRepositoryFactory passcodeRepositoryFactory = PasscodeRepositoryFactory.INSTANCE;
    d_2 registry13 = $this$module.a;
    boolean createdAtStart13 = false;
    gf.d_2 options13 = $this$module.a(createdAtStart13);
    d_2.a(registry13, new gf.a_2<>(registry13, v_2.a(PasscodeRepository.class), null, passcodeRepositoryFactory, kind, secondaryTypes, options13, null, null, 384, null));

    // HomeRepository is the only repository here that is built from ApiRepository rather than from
    // a remote data source.
    HomeRepositoryFactory homeRepositoryFactory = HomeRepositoryFactory.INSTANCE;
    d_2 registry14 = $this$module.a;
    boolean createdAtStart14 = false;
    gf.d_2 options14 = $this$module.a(createdAtStart14);
    d_2.a(registry14, new gf.a_2<>(registry14, v_2.a(HomeRepository.class), null, homeRepositoryFactory, kind, secondaryTypes, options14, null, null, 384, null));

    LoginRepositoryFactory loginRepositoryFactory = LoginRepositoryFactory.INSTANCE;
    d_2 registry15 = $this$module.a;
    boolean createdAtStart15 = false;
    gf.d_2 options15 = $this$module.a(createdAtStart15);
    d_2.a(registry15, new gf.a_2<>(registry15, v_2.a(LoginRepository.class), null, loginRepositoryFactory, kind, secondaryTypes, options15, null, null, 384, null));

    ForgotPasswordRepositoryFactory forgotPasswordRepositoryFactory = ForgotPasswordRepositoryFactory.INSTANCE;
    d_2 registry16 = $this$module.a;
    boolean createdAtStart16 = false;
    gf.d_2 options16 = $this$module.a(createdAtStart16);
    d_2.a(registry16, new gf.a_2<>(registry16, v_2.a(ForgotPasswordRepository.class), null, forgotPasswordRepositoryFactory, kind, secondaryTypes, options16, null, null, 384, null));

    ChangePasscodeRepositoryFactory changePasscodeRepositoryFactory = ChangePasscodeRepositoryFactory.INSTANCE;
    d_2 registry17 = $this$module.a;
    boolean createdAtStart17 = false;
    gf.d_2 options17 = $this$module.a(createdAtStart17);
    d_2.a(registry17, new gf.a_2<>(registry17, v_2.a(ChangePasscodeRepository.class), null, changePasscodeRepositoryFactory, kind, secondaryTypes, options17, null, null, 384, null));

    AuthenticationRepositoryFactory authenticationRepositoryFactory = AuthenticationRepositoryFactory.INSTANCE;
    d_2 registry18 = $this$module.a;
    boolean createdAtStart18 = false;
    gf.d_2 options18 = $this$module.a(createdAtStart18);
    d_2.a(registry18, new gf.a_2<>(registry18, v_2.a(AuthenticationRepository.class), null, authenticationRepositoryFactory, kind, secondaryTypes, options18, null, null, 384, null));

    TokenRepositoryFactory tokenRepositoryFactory = TokenRepositoryFactory.INSTANCE;
    d_2 registry19 = $this$module.a;
    boolean createdAtStart19 = false;
    gf.d_2 options19 = $this$module.a(createdAtStart19);
    d_2.a(registry19, new gf.a_2<>(registry19, v_2.a(TokenRepository.class), null, tokenRepositoryFactory, kind, secondaryTypes, options19, null, null, 384, null));
  }

  /**
   * Untyped entry point. The argument must be the module type or the cast throws
   * ClassCastException, and the return value is always Unit.INSTANCE.
   */
  @Override
  public Object invoke(Object o) {
    invoke((a_2) o);
    return Unit.INSTANCE;
  }
}
