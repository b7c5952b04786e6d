/*
 * Dagger Factory for the OkHttpClient built by NetworkModule.provideGlobalHttpClient. It stores
 * one provider per interceptor and resolves all four on each get(). It then passes them to the
 * static provideGlobalHttpClient, which calls the module and null-checks the client.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.AuthInterceptor;
import app.network.ForbiddenInterceptor;
import app.network.HeadersInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideGlobalHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingProvider;

  public final Provider<HeadersInterceptor> headersProvider;

  /**
   * Named queryProvider but typed AuthInterceptor; its value fills the module's queryInterceptor
   * parameter.
   */
  public final Provider<AuthInterceptor> queryProvider;

  /**
   * Supplies the ForbiddenInterceptor that the module receives as tokenInterceptor.
   */
  public final Provider<ForbiddenInterceptor> tokenProvider;

  public NetworkModule_ProvideGlobalHttpClientFactory(NetworkModule module,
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
    // Arguments follow the module signature: logging, headers, AuthInterceptor,
    // ForbiddenInterceptor. That is not the order in which the module adds them to the chain.
    return provideGlobalHttpClient(module, loggingProvider.get(), headersProvider.get(), queryProvider.get(), tokenProvider.get());
  }

  public static NetworkModule_ProvideGlobalHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<HeadersInterceptor> headersProvider, Provider<AuthInterceptor> queryProvider,
      Provider<ForbiddenInterceptor> tokenProvider) {
    return new NetworkModule_ProvideGlobalHttpClientFactory(module, loggingProvider, headersProvider, queryProvider, tokenProvider);
  }

  public static OkHttpClient provideGlobalHttpClient(NetworkModule module, HttpLoggingInterceptor logging,
      HeadersInterceptor headersInterceptor, AuthInterceptor queryInterceptor,
      ForbiddenInterceptor tokenInterceptor) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideGlobalHttpClient(logging, headersInterceptor, queryInterceptor, tokenInterceptor));
  }
}
