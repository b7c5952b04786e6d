/*
 * Dagger Factory that produces AuthApi. It pulls an OkHttpClient and a GsonConverterFactory from
 * its providers and passes them through the static provideAuthAppApi to
 * NetworkModule.provideAuthAppApi, then rejects a null result.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.AuthApi;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for AuthApi. Each get() pulls a fresh client and converter from the providers.
 */
public final class NetworkModule_ProvideAuthAppApiFactory implements Factory<AuthApi> {
  /**
   * Module whose provideAuthAppApi performs the Retrofit construction.
   */
  public final NetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  /**
   * Converter source; the module registers it on the Retrofit builder.
   */
  public final Provider<GsonConverterFactory> gsonConverterProvider;

  public NetworkModule_ProvideAuthAppApiFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public AuthApi get() {
    // Java evaluates arguments left to right, so the client is resolved before the converter, and
    // a throw from either stops the call before any Retrofit is built.
    return provideAuthAppApi(module, httpClientProvider.get(), gsonConverterProvider.get());
  }

  public static NetworkModule_ProvideAuthAppApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    return new NetworkModule_ProvideAuthAppApiFactory(module, httpClientProvider, gsonConverterProvider);
  }

  public static AuthApi provideAuthAppApi(NetworkModule module, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null service from the module triggers NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideAuthAppApi(httpClient, gsonConverterFactory));
  }
}
