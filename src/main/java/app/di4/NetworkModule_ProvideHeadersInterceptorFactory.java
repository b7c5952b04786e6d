/*
 * Dagger Factory with no dependencies. get() calls the static provideHeadersInterceptor, which
 * asks NetworkModule for a HeadersInterceptor built from the static default header map and
 * null-checks it.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.HeadersInterceptor;

public final class NetworkModule_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideHeadersInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HeadersInterceptor get() {
    return provideHeadersInterceptor(module);
  }

  public static NetworkModule_ProvideHeadersInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHeadersInterceptorFactory(module);
  }

  public static HeadersInterceptor provideHeadersInterceptor(NetworkModule module) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHeadersInterceptor());
  }
}
