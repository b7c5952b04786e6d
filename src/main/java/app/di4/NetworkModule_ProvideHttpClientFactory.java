/*
 * Adapts NetworkModule.provideHttpClient to Dagger's Factory contract. get() resolves all six
 * providers left to right in argument order and passes the results, with the module, to the static
 * provideHttpClient, which calls the module and null-checks the client. The module then chains the
 * interceptors in its own order, vendor first and logging last, regardless of the order in which
 * they are resolved here.
 */
package app.di4;

import app.platform.PersistentCookieManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.AuthInterceptor;
import app.network.ForbiddenInterceptor;
import app.network.HeadersInterceptor;
import app.network.VendorInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the cookie-enabled OkHttpClient. It holds one provider per dependency of
 * NetworkModule.provideHttpClient.
 */
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingProvider;

  public final Provider<HeadersInterceptor> headersProvider;

  /**
   * AuthInterceptor source, fed to the module's queryInterceptor parameter.
   */
  public final Provider<AuthInterceptor> queryProvider;

  public final Provider<VendorInterceptor> vendorProvider;

  /**
   * ForbiddenInterceptor source, fed to the module's tokenInterceptor parameter.
   */
  public final Provider<ForbiddenInterceptor> tokenProvider;

  /**
   * Cookie manager source; together with the vendor provider, it is what this factory needs beyond
   * the global client factory.
   */
  public final Provider<PersistentCookieManager> cookieProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<HeadersInterceptor> headersProvider, Provider<AuthInterceptor> queryProvider,
      Provider<VendorInterceptor> vendorProvider, Provider<ForbiddenInterceptor> tokenProvider,
      Provider<PersistentCookieManager> cookieProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.headersProvider = headersProvider;
    this.queryProvider = queryProvider;
    this.vendorProvider = vendorProvider;
    this.tokenProvider = tokenProvider;
    this.cookieProvider = cookieProvider;
  }

  @Override
  public OkHttpClient get() {
    // A provider that throws aborts the call before the module builds a client.
    return provideHttpClient(module, loggingProvider.get(), headersProvider.get(), queryProvider.get(), vendorProvider.get(), tokenProvider.get(), cookieProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<HeadersInterceptor> headersProvider, Provider<AuthInterceptor> queryProvider,
      Provider<VendorInterceptor> vendorProvider, Provider<ForbiddenInterceptor> tokenProvider,
      Provider<PersistentCookieManager> cookieProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggingProvider, headersProvider, queryProvider, vendorProvider, tokenProvider, cookieProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule module, HttpLoggingInterceptor logging,
      HeadersInterceptor headersInterceptor, AuthInterceptor queryInterceptor,
      VendorInterceptor vendorInterceptor, ForbiddenInterceptor tokenInterceptor,
      PersistentCookieManager cookieManager) {
    // Throws NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(logging, headersInterceptor, queryInterceptor, vendorInterceptor, tokenInterceptor, cookieManager));
  }
}
