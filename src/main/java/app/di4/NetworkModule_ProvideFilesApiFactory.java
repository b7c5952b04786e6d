/*
 * Dagger Factory that yields FileUploadApi. get() resolves the injected OkHttpClient and
 * GsonConverterFactory and hands them to the static provideFilesApi, which calls
 * NetworkModule.provideFilesApi and null-checks the service.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.FileUploadApi;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for FileUploadApi. Each get() pulls a fresh client and converter from the providers.
 */
public final class NetworkModule_ProvideFilesApiFactory implements Factory<FileUploadApi> {
  /**
   * Module that builds the Retrofit instance against the core URL.
   */
  public final NetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  /**
   * Converter source; the module registers it on the Retrofit builder.
   */
  public final Provider<GsonConverterFactory> gsonConverterProvider;

  public NetworkModule_ProvideFilesApiFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public FileUploadApi get() {
    // The client and converter are resolved left to right, and any failure there ends the call
    // before Retrofit construction.
    return provideFilesApi(module, httpClientProvider.get(), gsonConverterProvider.get());
  }

  public static NetworkModule_ProvideFilesApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    return new NetworkModule_ProvideFilesApiFactory(module, httpClientProvider, gsonConverterProvider);
  }

  public static FileUploadApi provideFilesApi(NetworkModule module, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null FileUploadApi from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFilesApi(httpClient, gsonConverterFactory));
  }
}
