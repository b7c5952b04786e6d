package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.HeadersInterceptor;

/**
 * Dagger factory for HeadersInterceptor. It has no providers because the module reads the static
 * defaultHeaders map.
 */
public final class AppModule2_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  public final AppModule2 module;

  public AppModule2_ProvideHeadersInterceptorFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public HeadersInterceptor get() {
    return provideHeadersInterceptor(module);
  }

  public static AppModule2_ProvideHeadersInterceptorFactory create(AppModule2 module) {
    return new AppModule2_ProvideHeadersInterceptorFactory(module);
  }

  public static HeadersInterceptor provideHeadersInterceptor(AppModule2 module) {
    // Throws NullPointerException if provideHeadersInterceptor returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHeadersInterceptor());
  }
}
