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
public final class AppModule2_ProvideGlobalAppApiFactory implements Factory<SchoolsApi> {
  public final AppModule2 module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterProvider;

  public AppModule2_ProvideGlobalAppApiFactory(AppModule2 module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public SchoolsApi get() {
    return provideGlobalAppApi(module, httpClientProvider.get(), gsonConverterProvider.get());
  }

  public static AppModule2_ProvideGlobalAppApiFactory create(AppModule2 module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    return new AppModule2_ProvideGlobalAppApiFactory(module, httpClientProvider, gsonConverterProvider);
  }

  /**
   * Static entry point used directly by generated components. Throws NullPointerException if the
   * module returns null.
   */
  public static SchoolsApi provideGlobalAppApi(AppModule2 module, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideGlobalAppApi(httpClient, gsonConverterFactory));
  }
}
