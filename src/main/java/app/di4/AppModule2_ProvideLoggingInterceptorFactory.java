package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the BODY-level logging interceptor. It needs no dependencies.
 */
public final class AppModule2_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final AppModule2 module;

  public AppModule2_ProvideLoggingInterceptorFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static AppModule2_ProvideLoggingInterceptorFactory create(AppModule2 module) {
    return new AppModule2_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(AppModule2 module) {
    // Throws NullPointerException if provideLoggingInterceptor returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }
}
