/*
 * Dagger Factory that yields JournalApi. get() resolves the injected OkHttpClient and
 * GsonConverterFactory and hands them to the static provideCoreAppApi, which calls
 * NetworkModule.provideCoreAppApi and null-checks the service.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.JournalApi;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for JournalApi. Each get() pulls a fresh client and converter from the providers.
 */
public final class NetworkModule_ProvideCoreAppApiFactory implements Factory<JournalApi> {
  /**
   * Module that builds the Retrofit instance against the core URL.
   */
  public final NetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  /**
   * Converter source; the module registers it on the Retrofit builder.
   */
  public final Provider<GsonConverterFactory> gsonConverterProvider;

  public NetworkModule_ProvideCoreAppApiFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public JournalApi get() {
    // The client and converter are resolved left to right, and any failure there ends the call
    // before Retrofit construction.
    return provideCoreAppApi(module, httpClientProvider.get(), gsonConverterProvider.get());
  }

  public static NetworkModule_ProvideCoreAppApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    return new NetworkModule_ProvideCoreAppApiFactory(module, httpClientProvider, gsonConverterProvider);
  }

  public static JournalApi provideCoreAppApi(NetworkModule module, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null JournalApi from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCoreAppApi(httpClient, gsonConverterFactory));
  }
}
