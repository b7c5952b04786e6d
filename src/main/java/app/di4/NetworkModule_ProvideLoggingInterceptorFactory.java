/*
 * Dagger Factory with no providers. get() calls the static provideLoggingInterceptor, which asks
 * NetworkModule for an HttpLoggingInterceptor and throws NullPointerException on a null result.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No instance is cached here, so each call asks the module again.
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }
}
