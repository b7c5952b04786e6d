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
public final class AppModule2_ProvideFilesApiFactory implements Factory<FileUploadApi> {
  public final AppModule2 module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterProvider;

  public AppModule2_ProvideFilesApiFactory(AppModule2 module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public FileUploadApi get() {
    return provideFilesApi(module, httpClientProvider.get(), gsonConverterProvider.get());
  }

  public static AppModule2_ProvideFilesApiFactory create(AppModule2 module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    return new AppModule2_ProvideFilesApiFactory(module, httpClientProvider, gsonConverterProvider);
  }

  /**
   * Static entry point used directly by generated components. Throws NullPointerException if the
   * module returns null.
   */
  public static FileUploadApi provideFilesApi(AppModule2 module, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideFilesApi(httpClient, gsonConverterFactory));
  }
}
