package t2;

import okhttp3.OkHttpClient;
import retrofit2.Converter;

/**
 * What the ApiService's Retrofit is built from: the client with the app's interceptors and the
 * Moshi converter.
 */
public final class NetworkConfig {
    public final OkHttpClient client;
    public final Converter.Factory converterFactory;

    public NetworkConfig(OkHttpClient client, Converter.Factory converterFactory) {
        this.client = client;
        this.converterFactory = converterFactory;
    }
}
