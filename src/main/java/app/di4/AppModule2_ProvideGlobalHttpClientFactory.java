package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.AuthInterceptor;
import app.network.ForbiddenInterceptor;
import app.network.HeadersInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the OkHttpClient without cookies and without the vendor interceptor. It has
 * four providers and no cookie or vendor provider.
 */
public final class AppModule2_ProvideGlobalHttpClientFactory implements Factory<OkHttpClient> {
  public final AppModule2 module;

  public final Provider<HttpLoggingInterceptor> loggingProvider;

  public final Provider<HeadersInterceptor> headersProvider;

  public final Provider<AuthInterceptor> queryProvider;

  public final Provider<ForbiddenInterceptor> tokenProvider;

  public AppModule2_ProvideGlobalHttpClientFactory(AppModule2 module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<HeadersInterceptor> headersProvider, Provider<AuthInterceptor> queryProvider,
      Provider<ForbiddenInterceptor> tokenProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.headersProvider = headersProvider;
    this.queryProvider = queryProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider's get() is evaluated in argument order before the module is called.
    return provideGlobalHttpClient(module, loggingProvider.get(), headersProvider.get(), queryProvider.get(), tokenProvider.get());
  }

  public static AppModule2_ProvideGlobalHttpClientFactory create(AppModule2 module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<HeadersInterceptor> headersProvider, Provider<AuthInterceptor> queryProvider,
      Provider<ForbiddenInterceptor> tokenProvider) {
    return new AppModule2_ProvideGlobalHttpClientFactory(module, loggingProvider, headersProvider, queryProvider, tokenProvider);
  }

  /**
   * Static entry point used directly by generated components. The argument order must match the
   * module method: logging, headers, query, token. Throws NullPointerException if the module
   * returns null.
   */
  public static OkHttpClient provideGlobalHttpClient(AppModule2 module, HttpLoggingInterceptor logging,
      HeadersInterceptor headersInterceptor, AuthInterceptor queryInterceptor,
      ForbiddenInterceptor tokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideGlobalHttpClient(logging, headersInterceptor, queryInterceptor, tokenInterceptor));
  }
}
