/*
 * Builds the network stack as a chain of container singletons. An auth interceptor and a curl
 * interceptor feed an OkHttpClient, which also gets a body-level logger. The client and a Moshi
 * converter are bundled into a NetworkConfig, and that config plus the base_url string resource
 * build the Retrofit ApiService. Each factory gets its inputs from the same scope at creation
 * time, so asking for ApiService first creates any of NetworkConfig, OkHttpClient and the two
 * interceptors that do not exist yet.
 */
package co.th.sbito.application.injection;

import a0.CurlLogger;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import co.th.sbito.application.R;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import hb.EmptyList;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import com.moczul.ok2curl.CurlInterceptor;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import retrofit2.Retrofit;
import sb.Intrinsics;
import sb.Reflection;
import co.th.sbito.application.manager.api.ApiService;
import t2.AuthInterceptor;
import t2.NetworkConfig;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Koin module with the network definitions: the interceptors, the OkHttpClient,
 * the NetworkConfig and the ApiService, each registered as a single instance.
 */
public final class NetworkModuleKt {
    /**
     * Created once during class initialization. The two false arguments are the Koin DSL's
     * createdAtStart and override flags, so definitions are built on first request and may not
     * replace an existing one.
     */
    private static final Module networkModule = org.koin.dsl.ModuleKt.module(false, false, new Function1() {
        @Override
        public final Object invoke(Object obj) {
            Unit unit;
            unit = NetworkModuleKt.defineNetworkModule((Module) obj);
            return unit;
        }
    });

    /**
     * Adds five definitions that share one shape and returns Unit so it fits the Function1 body
     * the DSL expects. Each pairs a factory lambda with a BeanDefinition keyed only by the bound
     * type's KotlinClass: no qualifier, Kind.Single, no secondary types and empty Properties.
     */
    private static Unit defineNetworkModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2<Scope, DefinitionParameters, Interceptor> interceptorFactory = new Function2<Scope, DefinitionParameters, Interceptor>() {
            @Override
            public final Interceptor invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // This is bound as Interceptor, not AuthInterceptor, so any lookup of Interceptor
                // receives this object, and another unqualified Interceptor definition would
                // collide with it.
                return new AuthInterceptor();
            }
        };
        Kind kind = Kind.Single;
        Qualifier rootScope = module.getRootScope();
        Options options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Interceptor.class), null, interceptorFactory, kind, EmptyList.INSTANCE, options, new Properties()));
        Function2<Scope, DefinitionParameters, CurlInterceptor> curlInterceptorFactory = new Function2<Scope, DefinitionParameters, CurlInterceptor>() {
            @Override
            public final CurlInterceptor invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The ok2curl interceptor renders each request as a curl command and passes it to
                // the CurlLogger given here.
                return new CurlInterceptor(new CurlLogger());
            }
        };
        Kind kind2 = Kind.Single;
        Qualifier rootScope2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(CurlInterceptor.class), null, curlInterceptorFactory, kind2, EmptyList.INSTANCE, options2, new Properties()));
        Function2<Scope, DefinitionParameters, OkHttpClient> okHttpClientFactory = new Function2<Scope, DefinitionParameters, OkHttpClient>() {
            @Override
            public final OkHttpClient invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Getting both interceptors from the scope creates their Single instances first if
                // needed. If either definition is absent from the container, this factory fails.
                Interceptor interceptor = (Interceptor) single.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
                CurlInterceptor curlInterceptor = (CurlInterceptor) single.get(Reflection.getOrCreateKotlinClass(CurlInterceptor.class), null, null);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // OkHttp runs interceptors in the order they were added. The auth interceptor sees
                // each request first, so the curl and body logs show it after the auth step.
                builder.addInterceptor(interceptor);
                builder.addInterceptor(curlInterceptor);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                // Level.BODY logs request and response lines, headers and bodies for every call
                // made through this client.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
                return builder.build();
            }
        };
        Kind kind3 = Kind.Single;
        Qualifier rootScope3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope3, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, okHttpClientFactory, kind3, EmptyList.INSTANCE, options3, new Properties()));
        Function2<Scope, DefinitionParameters, NetworkConfig> networkConfigFactory = new Function2<Scope, DefinitionParameters, NetworkConfig>() {
            @Override
            public final NetworkConfig invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                OkHttpClient okHttpClient = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                // Without KotlinJsonAdapterFactory, Moshi cannot map Kotlin classes by reflection,
                // including their nullability and constructor defaults.
                Moshi.Builder serializerBuilder = new Moshi.Builder();
                serializerBuilder.add(new KotlinJsonAdapterFactory());
                Moshi serializer = serializerBuilder.build();
                retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(serializer);
                // Bundling the client and converter lets the ApiService factory take both from a
                // single lookup.
                return new NetworkConfig(okHttpClient, converterFactory);
            }
        };
        Kind kind4 = Kind.Single;
        Qualifier rootScope4 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope4, Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, networkConfigFactory, kind4, EmptyList.INSTANCE, options4, new Properties()));
        Function2<Scope, DefinitionParameters, ApiService> apiServiceFactory = new Function2<Scope, DefinitionParameters, ApiService>() {
            @Override
            public final ApiService invoke(Scope single, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                NetworkConfig networkConfig = (NetworkConfig) single.get(Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, null);
                Retrofit.Builder builder = new Retrofit.Builder();
                // The base URL is read from the Android context registered with Koin, so startup
                // must supply an androidContext or this call fails. Retrofit also throws if the
                // URL's path does not end with a slash.
                builder.baseUrl(ModuleExtKt.androidContext(single).getString(R.string.base_url));
                builder.addConverterFactory(networkConfig.converterFactory);
                builder.client(networkConfig.client);
                // create returns a dynamic proxy that implements ApiService. Because the
                // definition is Single, every injection shares this proxy, its converter and its
                // OkHttpClient.
                return builder.build().create(ApiService.class);
            }
        };
        Kind kind5 = Kind.Single;
        Qualifier rootScope5 = module.getRootScope();
        Options options5 = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope5, Reflection.getOrCreateKotlinClass(ApiService.class), null, apiServiceFactory, kind5, EmptyList.INSTANCE, options5, new Properties()));
        return Unit.INSTANCE;
    }

    /**
     * Returns the module built in the static initializer, so every call yields the same instance.
     */
    public static final Module getNetworkModule() {
        return networkModule;
    }
}
