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
public final class AppModule2_ProvideCoreAppApiFactory implements Factory<JournalApi> {
  public final AppModule2 module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterProvider;

  public AppModule2_ProvideCoreAppApiFactory(AppModule2 module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterProvider = gsonConverterProvider;
  }

  @Override
  public JournalApi get() {
    return provideCoreAppApi(module, httpClientProvider.get(), gsonConverterProvider.get());
  }

  public static AppModule2_ProvideCoreAppApiFactory create(AppModule2 module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    return new AppModule2_ProvideCoreAppApiFactory(module, httpClientProvider, gsonConverterProvider);
  }

  /**
   * Static entry point used directly by generated components. Throws NullPointerException if the
   * module returns null.
   */
  public static JournalApi provideCoreAppApi(AppModule2 module, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideCoreAppApi(httpClient, gsonConverterFactory));
  }
}
