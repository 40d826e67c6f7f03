/*
 * Fills a Koin module with nineteen single-instance bean definitions, each pairing a type with the
 * matching factory singleton from this package. Every block runs the same steps: take the factory,
 * read the root-scope qualifier, build options, then add a BeanDefinition with no qualifier.
 * Nothing is constructed here. Koin calls a factory the first time its type is requested, and that
 * factory pulls its own dependencies from the scope, so the order of the blocks does not decide
 * how dependencies resolve. ApiService and LocalDataStorage are requested by the factories but are
 * not registered by this builder, so the scope must supply them.
 */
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

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;

import hb.w_2;

import java.util.List;

import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function1;

import sb.i_2;
import kotlin.jvm.internal.Lambda;
import sb.v_2;

// Registers every data source and repository as a single instance in the module.
final class DataSourceModuleBuilder extends Lambda implements Function1 {
  /**
   * Field-free singleton that DataSourceModuleKt hands to the module builder.
   */
  public static final DataSourceModuleBuilder INSTANCE = new DataSourceModuleBuilder();

  public DataSourceModuleBuilder() {
    // Arity 1: the lambda takes only the module being filled.
    super(1);
  }

  /**
   * Must run on a module that does not yet hold these types. With override off, addDefinition
   * rejects a second definition with the same type, qualifier and scope instead of replacing the
   * first.
   */
  public final void invoke(Module $this$module) {
    i_2.f($this$module, "$this$module");

    // First registration; its factory needs only LocalDataStorage.
    LocalDataSourceFactory localDataSourceFactory = LocalDataSourceFactory.INSTANCE;
    // The one Kind shared by all nineteen definitions. Example: the first get for HomeRepository
    // runs HomeRepositoryFactory, which in turn triggers ApiRepositoryFactory; a later get for
    // either type returns the stored object and runs no factory.
    Kind kind = Kind.Single;
    // Every definition is bound to the module's root-scope qualifier, so each is resolved from the
    // root scope rather than from a named scope.
    Qualifier registry = $this$module.getRootScope();
    boolean createdAtStart = false;
    // Each block asks $this$module.makeOptions for its own options object, always with createdAtStart false.
    // The flag is a separate local in every block, so changing one block leaves the others as they
    // are.
    Options options = $this$module.makeOptions(false, createdAtStart);
    // One list object reused as the secondary types of every definition below.
    List secondaryTypes = w_2.d;
    // new Properties() is the empty property set a definition gets by default
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry, v_2.a(LocalDataSource.class), null, localDataSourceFactory, kind, secondaryTypes, options, new Properties()));

    // Its factory needs only ApiService.
    ServiceRemoteDataSourceFactory serviceRemoteDataSourceFactory = ServiceRemoteDataSourceFactory.INSTANCE;
    Qualifier registry2 = $this$module.getRootScope();
    boolean createdAtStart2 = false;
    Options options2 = $this$module.makeOptions(false, createdAtStart2);
    // The third BeanDefinition argument, the qualifier, is null in every block, so each type is
    // registered under its class alone and is found by the null-qualifier lookups the factories
    // make.
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry2, v_2.a(ServiceRemoteDataSource.class), null, serviceRemoteDataSourceFactory, kind, secondaryTypes, options2, new Properties()));

    // Its factory needs only ApiService; OtpRepository consumes it.
    OtpRemoteDataSourceFactory otpRemoteDataSourceFactory = OtpRemoteDataSourceFactory.INSTANCE;
    Qualifier registry3 = $this$module.getRootScope();
    boolean createdAtStart3 = false;
    Options options3 = $this$module.makeOptions(false, createdAtStart3);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry3, v_2.a(OtpRemoteDataSource.class), null, otpRemoteDataSourceFactory, kind, secondaryTypes, options3, new Properties()));

    // Its factory needs only ApiService; PasscodeRepository consumes it.
    PasscodeRemoteDataSourceFactory passcodeRemoteDataSourceFactory = PasscodeRemoteDataSourceFactory.INSTANCE;
    Qualifier registry4 = $this$module.getRootScope();
    boolean createdAtStart4 = false;
    Options options4 = $this$module.makeOptions(false, createdAtStart4);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry4, v_2.a(PasscodeRemoteDataSource.class), null, passcodeRemoteDataSourceFactory, kind, secondaryTypes, options4, new Properties()));

    // Built from ApiService and LocalDataStorage, and the only dependency of HomeRepository.
    ApiRepositoryFactory apiRepositoryFactory = ApiRepositoryFactory.INSTANCE;
    Qualifier registry5 = $this$module.getRootScope();
    boolean createdAtStart5 = false;
    Options options5 = $this$module.makeOptions(false, createdAtStart5);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry5, v_2.a(ApiRepository.class), null, apiRepositoryFactory, kind, secondaryTypes, options5, new Properties()));

    // Needs ApiService and LocalDataStorage; LoginRepository wraps it.
    LoginRemoteDataSourceFactory loginRemoteDataSourceFactory = LoginRemoteDataSourceFactory.INSTANCE;
    Qualifier registry6 = $this$module.getRootScope();
    boolean createdAtStart6 = false;
    Options options6 = $this$module.makeOptions(false, createdAtStart6);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry6, v_2.a(LoginRemoteDataSource.class), null, loginRemoteDataSourceFactory, kind, secondaryTypes, options6, new Properties()));

    // Needs ApiService and LocalDataStorage; ForgotPasswordRepository wraps it.
    ForgotPasswordRemoteDataSourceFactory forgotPasswordRemoteDataSourceFactory = ForgotPasswordRemoteDataSourceFactory.INSTANCE;
    Qualifier registry7 = $this$module.getRootScope();
    boolean createdAtStart7 = false;
    Options options7 = $this$module.makeOptions(false, createdAtStart7);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry7, v_2.a(ForgotPasswordRemoteDataSource.class), null, forgotPasswordRemoteDataSourceFactory, kind, secondaryTypes, options7, new Properties()));

    // Needs ApiService and LocalDataStorage; ChangePasscodeRepository wraps it.
    ChangePasscodeRemoteDataSourceFactory changePasscodeRemoteDataSourceFactory = ChangePasscodeRemoteDataSourceFactory.INSTANCE;
    Qualifier registry8 = $this$module.getRootScope();
    boolean createdAtStart8 = false;
    Options options8 = $this$module.makeOptions(false, createdAtStart8);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry8, v_2.a(ChangePasscodeRemoteDataSource.class), null, changePasscodeRemoteDataSourceFactory, kind, secondaryTypes, options8, new Properties()));

    // Needs ApiService and LocalDataStorage; AuthenticationRepository wraps it.
    AuthenticationRemoteDataSourceFactory authenticationRemoteDataSourceFactory = AuthenticationRemoteDataSourceFactory.INSTANCE;
    Qualifier registry9 = $this$module.getRootScope();
    boolean createdAtStart9 = false;
    Options options9 = $this$module.makeOptions(false, createdAtStart9);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry9, v_2.a(AuthenticationRemoteDataSource.class), null, authenticationRemoteDataSourceFactory, kind, secondaryTypes, options9, new Properties()));

    // Last remote source; it needs ApiService and LocalDataStorage, and TokenRepository wraps it.
    TokenRemoteDataSourceFactory tokenRemoteDataSourceFactory = TokenRemoteDataSourceFactory.INSTANCE;
    Qualifier registry10 = $this$module.getRootScope();
    boolean createdAtStart10 = false;
    Options options10 = $this$module.makeOptions(false, createdAtStart10);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry10, v_2.a(TokenRemoteDataSource.class), null, tokenRemoteDataSourceFactory, kind, secondaryTypes, options10, new Properties()));

    // Repositories start here. Each wraps the single remote source of its feature, so the
    // repository and any direct user of that source see one shared object.
    ServiceRepositoryFactory serviceRepositoryFactory = ServiceRepositoryFactory.INSTANCE;
    Qualifier registry11 = $this$module.getRootScope();
    boolean createdAtStart11 = false;
    Options options11 = $this$module.makeOptions(false, createdAtStart11);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry11, v_2.a(ServiceRepository.class), null, serviceRepositoryFactory, kind, secondaryTypes, options11, new Properties()));

    // Resolves OtpRemoteDataSource when first requested.
    OtpRepositoryFactory otpRepositoryFactory = OtpRepositoryFactory.INSTANCE;
    Qualifier registry12 = $this$module.getRootScope();
    boolean createdAtStart12 = false;
    Options options12 = $this$module.makeOptions(false, createdAtStart12);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry12, v_2.a(OtpRepository.class), null, otpRepositoryFactory, kind, secondaryTypes, options12, new Properties()));

    // Resolves PasscodeRemoteDataSource when first requested.
    PasscodeRepositoryFactory passcodeRepositoryFactory = PasscodeRepositoryFactory.INSTANCE;
    Qualifier registry13 = $this$module.getRootScope();
    boolean createdAtStart13 = false;
    Options options13 = $this$module.makeOptions(false, createdAtStart13);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry13, v_2.a(PasscodeRepository.class), null, passcodeRepositoryFactory, kind, secondaryTypes, options13, new Properties()));

    // Depends on ApiRepository rather than on a remote data source, unlike the other repositories.
    HomeRepositoryFactory homeRepositoryFactory = HomeRepositoryFactory.INSTANCE;
    Qualifier registry14 = $this$module.getRootScope();
    boolean createdAtStart14 = false;
    Options options14 = $this$module.makeOptions(false, createdAtStart14);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry14, v_2.a(HomeRepository.class), null, homeRepositoryFactory, kind, secondaryTypes, options14, new Properties()));

    // Resolves LoginRemoteDataSource when first requested.
    LoginRepositoryFactory loginRepositoryFactory = LoginRepositoryFactory.INSTANCE;
    Qualifier registry15 = $this$module.getRootScope();
    boolean createdAtStart15 = false;
    Options options15 = $this$module.makeOptions(false, createdAtStart15);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry15, v_2.a(LoginRepository.class), null, loginRepositoryFactory, kind, secondaryTypes, options15, new Properties()));

    // Resolves ForgotPasswordRemoteDataSource when first requested.
    ForgotPasswordRepositoryFactory forgotPasswordRepositoryFactory = ForgotPasswordRepositoryFactory.INSTANCE;
    Qualifier registry16 = $this$module.getRootScope();
    boolean createdAtStart16 = false;
    Options options16 = $this$module.makeOptions(false, createdAtStart16);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry16, v_2.a(ForgotPasswordRepository.class), null, forgotPasswordRepositoryFactory, kind, secondaryTypes, options16, new Properties()));

    // Resolves ChangePasscodeRemoteDataSource when first requested.
    ChangePasscodeRepositoryFactory changePasscodeRepositoryFactory = ChangePasscodeRepositoryFactory.INSTANCE;
    Qualifier registry17 = $this$module.getRootScope();
    boolean createdAtStart17 = false;
    Options options17 = $this$module.makeOptions(false, createdAtStart17);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry17, v_2.a(ChangePasscodeRepository.class), null, changePasscodeRepositoryFactory, kind, secondaryTypes, options17, new Properties()));

    // Resolves AuthenticationRemoteDataSource when first requested.
    AuthenticationRepositoryFactory authenticationRepositoryFactory = AuthenticationRepositoryFactory.INSTANCE;
    Qualifier registry18 = $this$module.getRootScope();
    boolean createdAtStart18 = false;
    Options options18 = $this$module.makeOptions(false, createdAtStart18);
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry18, v_2.a(AuthenticationRepository.class), null, authenticationRepositoryFactory, kind, secondaryTypes, options18, new Properties()));

    // Resolves TokenRemoteDataSource when first requested.
    TokenRepositoryFactory tokenRepositoryFactory = TokenRepositoryFactory.INSTANCE;
    Qualifier registry19 = $this$module.getRootScope();
    boolean createdAtStart19 = false;
    Options options19 = $this$module.makeOptions(false, createdAtStart19);
    // After this add, the definition set holds nineteen entries, one per distinct type.
    ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition<>(registry19, v_2.a(TokenRepository.class), null, tokenRepositoryFactory, kind, secondaryTypes, options19, new Properties()));
  }

  /**
   * Untyped entry point. The argument must be the module type or the cast throws
   * ClassCastException, and the return value is always Unit.INSTANCE.
   */
  @Override
  public Object invoke(Object o) {
    // Koin calls the lambda through this erased Function1 method, so this delegation is how the
    // typed invoke runs.
    invoke((Module) o);
    return Unit.INSTANCE;
  }
}
