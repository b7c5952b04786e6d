/*
 * Dagger Factory that yields SchoolsApi. get() resolves an OkHttpClient and a GsonConverterFactory
 * and hands them to the static provideGlobalAppApi, which calls NetworkModule.provideGlobalAppApi
 * and null-checks the service.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.SchoolsApi;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for SchoolsApi. The client it receives is decided by the graph's binding for
 * OkHttpClient.
 */
public final class NetworkModule_ProvideGlobalAppApiFactory implements Factory<SchoolsApi> {
  /**
   * Module that points this service at ServerUrls.getDirectoryUrl() instead of the core URL.
   */
  public final NetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  /**
   * Converter source; the module registers it on the Retrofit builder.
   */
  public final Provider<GsonConverterFactory> gsonConverterProvider;

  public NetworkModule_ProvideGlobalAppApiFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public SchoolsApi get() {
    // The client and converter are resolved left to right, and any failure there ends the call
    // before Retrofit construction.
    return provideGlobalAppApi(module, httpClientProvider.get(), gsonConverterProvider.get());
  }

  public static NetworkModule_ProvideGlobalAppApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    return new NetworkModule_ProvideGlobalAppApiFactory(module, httpClientProvider, gsonConverterProvider);
  }

  public static SchoolsApi provideGlobalAppApi(NetworkModule module, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null SchoolsApi from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGlobalAppApi(httpClient, gsonConverterFactory));
  }
}
