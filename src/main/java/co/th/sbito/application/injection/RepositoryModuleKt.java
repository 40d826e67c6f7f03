/*
 * Registers nine repository factories, each wrapping the data source whose name has the same
 * prefix: UserRepository takes UserDataSource, SettingsRepository takes SettingsDataSource, and so
 * on through TokenRepository and TokenDataSource. The stored module is whatever w6.a_2.e0 returns
 * when given a Function1 that forwards to defineRepositoryModule, and getRepositoryModule returns
 * that stored value. Factories are only stored at registration, so none of the constructors runs
 * while the module is being defined.
 */
package co.th.sbito.application.injection;

import d4.AuthRepository;
import d4.DeviceRepository;
import d4.HomeRepository;
import d4.NotificationRepository;
import d4.PasscodeRepository;
import d4.ProfileRepository;
import d4.SettingsRepository;
import d4.TokenRepository;
import d4.UserRepository;
import e4.AuthDataSource;
import e4.DeviceDataSource;
import e4.HomeDataSource;
import e4.NotificationDataSource;
import e4.PasscodeDataSource;
import e4.ProfileDataSource;
import e4.SettingsDataSource;
import e4.TokenDataSource;
import e4.UserDataSource;
import kotlin.Unit;
import gf.BeanDefinition;
import gf.Kind;
import gf.Options;
import hb.EmptyList;
import kf.Module;
import lf.DefinitionParameters;
import of.Scope;
import of.ScopeDefinition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sb.Intrinsics;
import sb.Reflection;

/**
 * Koin module that registers each repository from d4 as a single instance,
 * built with the matching data source from e4.
 */
public final class RepositoryModuleKt {
    /**
     * Assigned once during class initialization. The adapter casts its raw Object argument to
     * Module, so anything else passed in throws ClassCastException before defineRepositoryModule
     * runs.
     */
    private static final Module repositoryModule = w6.a_2.e0(new Function1() {
        @Override
        public final Object invoke(Object obj) {
            Unit unit;
            unit = RepositoryModuleKt.defineRepositoryModule((Module) obj);
            return unit;
        }
    });

    /**
     * Adds nine definitions of one shape and returns Unit.INSTANCE to satisfy the Function1 that
     * calls it. Each shape is an anonymous Function2 factory followed by a BeanDefinition keyed by
     * the repository's KotlinClass. It has a null qualifier, Kind.Single, EmptyList for secondary
     * types and the Options from module.a(false), and is passed with the ScopeDefinition held in
     * module.a to ScopeDefinition.a.
     */
    private static Unit defineRepositoryModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2<Scope, DefinitionParameters, UserRepository> userRepositoryFactory = new Function2<Scope, DefinitionParameters, UserRepository>() {
            @Override
            public final UserRepository invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The definition-parameters argument is checked but never read, so no runtime
                // arguments reach the repository. Its only input is the scope call's result cast
                // to UserDataSource, and an object of another type throws ClassCastException here.
                return new UserRepository((UserDataSource) single.b(null, Reflection.getOrCreateKotlinClass(UserDataSource.class), null));
            }
        };
        Kind kind = Kind.Single;
        ScopeDefinition rootScope = module.a;
        Options options = module.a(false);
        // Only the class literal and the null qualifier identify this definition, so a second
        // unqualified UserRepository definition would share its key.
        ScopeDefinition.a(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(UserRepository.class), null, userRepositoryFactory, kind, EmptyList.INSTANCE, options, null, null, 384, null));
        Function2<Scope, DefinitionParameters, SettingsRepository> settingsRepositoryFactory = new Function2<Scope, DefinitionParameters, SettingsRepository>() {
            @Override
            public final SettingsRepository invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern with SettingsDataSource. The cast is the only type check on what
                // the scope call returns.
                return new SettingsRepository((SettingsDataSource) single.b(null, Reflection.getOrCreateKotlinClass(SettingsDataSource.class), null));
            }
        };
        Kind kind2 = Kind.Single;
        ScopeDefinition rootScope2 = module.a;
        Options options2 = module.a(false);
        // Each block reads module.a and calls module.a(false) again instead of reusing the first
        // block's values, so a change to these arguments must be repeated in all nine blocks.
        ScopeDefinition.a(rootScope2, new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, settingsRepositoryFactory, kind2, EmptyList.INSTANCE, options2, null, null, 384, null));
        Function2<Scope, DefinitionParameters, ProfileRepository> profileRepositoryFactory = new Function2<Scope, DefinitionParameters, ProfileRepository>() {
            @Override
            public final ProfileRepository invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // ProfileRepository receives its data source by constructor, so tests can build
                // one directly without the container.
                return new ProfileRepository((ProfileDataSource) single.b(null, Reflection.getOrCreateKotlinClass(ProfileDataSource.class), null));
            }
        };
        Kind kind3 = Kind.Single;
        ScopeDefinition rootScope3 = module.a;
        Options options3 = module.a(false);
        ScopeDefinition.a(rootScope3, new BeanDefinition<>(rootScope3, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, profileRepositoryFactory, kind3, EmptyList.INSTANCE, options3, null, null, 384, null));
        Function2<Scope, DefinitionParameters, HomeRepository> homeRepositoryFactory = new Function2<Scope, DefinitionParameters, HomeRepository>() {
            @Override
            public final HomeRepository invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // HomeRepository follows the same one-to-one pairing, with HomeDataSource passed
                // as the sole constructor argument.
                return new HomeRepository((HomeDataSource) single.b(null, Reflection.getOrCreateKotlinClass(HomeDataSource.class), null));
            }
        };
        Kind kind4 = Kind.Single;
        ScopeDefinition rootScope4 = module.a;
        Options options4 = module.a(false);
        ScopeDefinition.a(rootScope4, new BeanDefinition<>(rootScope4, Reflection.getOrCreateKotlinClass(HomeRepository.class), null, homeRepositoryFactory, kind4, EmptyList.INSTANCE, options4, null, null, 384, null));
        Function2<Scope, DefinitionParameters, NotificationRepository> notificationRepositoryFactory = new Function2<Scope, DefinitionParameters, NotificationRepository>() {
            @Override
            public final NotificationRepository invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // NotificationRepository is built only when its factory is first invoked, not when
                // the module is defined.
                return new NotificationRepository((NotificationDataSource) single.b(null, Reflection.getOrCreateKotlinClass(NotificationDataSource.class), null));
            }
        };
        Kind kind5 = Kind.Single;
        ScopeDefinition rootScope5 = module.a;
        Options options5 = module.a(false);
        ScopeDefinition.a(rootScope5, new BeanDefinition<>(rootScope5, Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, notificationRepositoryFactory, kind5, EmptyList.INSTANCE, options5, null, null, 384, null));
        Function2<Scope, DefinitionParameters, DeviceRepository> deviceRepositoryFactory = new Function2<Scope, DefinitionParameters, DeviceRepository>() {
            @Override
            public final DeviceRepository invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // DeviceRepository takes DeviceDataSource. Like every factory here, it ignores the
                // parameters argument after the null check.
                return new DeviceRepository((DeviceDataSource) single.b(null, Reflection.getOrCreateKotlinClass(DeviceDataSource.class), null));
            }
        };
        Kind kind6 = Kind.Single;
        ScopeDefinition rootScope6 = module.a;
        Options options6 = module.a(false);
        ScopeDefinition.a(rootScope6, new BeanDefinition<>(rootScope6, Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, deviceRepositoryFactory, kind6, EmptyList.INSTANCE, options6, null, null, 384, null));
        Function2<Scope, DefinitionParameters, PasscodeRepository> passcodeRepositoryFactory = new Function2<Scope, DefinitionParameters, PasscodeRepository>() {
            @Override
            public final PasscodeRepository invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // PasscodeRepository's factory gets its single input from the scope call, cast to
                // PasscodeDataSource.
                return new PasscodeRepository((PasscodeDataSource) single.b(null, Reflection.getOrCreateKotlinClass(PasscodeDataSource.class), null));
            }
        };
        Kind kind7 = Kind.Single;
        ScopeDefinition rootScope7 = module.a;
        Options options7 = module.a(false);
        ScopeDefinition.a(rootScope7, new BeanDefinition<>(rootScope7, Reflection.getOrCreateKotlinClass(PasscodeRepository.class), null, passcodeRepositoryFactory, kind7, EmptyList.INSTANCE, options7, null, null, 384, null));
        Function2<Scope, DefinitionParameters, AuthRepository> authRepositoryFactory = new Function2<Scope, DefinitionParameters, AuthRepository>() {
            @Override
            public final AuthRepository invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // AuthRepository wraps AuthDataSource in the same way as the others.
                return new AuthRepository((AuthDataSource) single.b(null, Reflection.getOrCreateKotlinClass(AuthDataSource.class), null));
            }
        };
        Kind kind8 = Kind.Single;
        ScopeDefinition rootScope8 = module.a;
        Options options8 = module.a(false);
        ScopeDefinition.a(rootScope8, new BeanDefinition<>(rootScope8, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, authRepositoryFactory, kind8, EmptyList.INSTANCE, options8, null, null, 384, null));
        Function2<Scope, DefinitionParameters, TokenRepository> tokenRepositoryFactory = new Function2<Scope, DefinitionParameters, TokenRepository>() {
            @Override
            public final TokenRepository invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // TokenRepository is the last of the nine and is paired with TokenDataSource.
                return new TokenRepository((TokenDataSource) single.b(null, Reflection.getOrCreateKotlinClass(TokenDataSource.class), null));
            }
        };
        Kind kind9 = Kind.Single;
        ScopeDefinition rootScope9 = module.a;
        Options options9 = module.a(false);
        // To add a repository, copy a whole block, factory and registration together, and make the
        // class literal in BeanDefinition match the factory's return type, since that literal is
        // the key the definition is stored under.
        ScopeDefinition.a(rootScope9, new BeanDefinition<>(rootScope9, Reflection.getOrCreateKotlinClass(TokenRepository.class), null, tokenRepositoryFactory, kind9, EmptyList.INSTANCE, options9, null, null, 384, null));
        return Unit.INSTANCE;
    }

    /**
     * Returns the module stored at class initialization, so every call yields the same instance.
     */
    public static final Module getRepositoryModule() {
        return repositoryModule;
    }
}
