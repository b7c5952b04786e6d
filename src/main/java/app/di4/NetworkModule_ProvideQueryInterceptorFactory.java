/*
 * Dagger Factory for AuthInterceptor. get() resolves SessionStorage and DevConfig from their
 * providers and passes them to the static provideQueryInterceptor, which calls
 * NetworkModule.provideQueryInterceptor and null-checks the result.
 */
package app.di4;

import fb.DevConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.AuthInterceptor;
import session.storage.SessionStorage;

public final class NetworkModule_ProvideQueryInterceptorFactory implements Factory<AuthInterceptor> {
  public final NetworkModule module;

  /**
   * Session source whose value becomes the interceptor's first constructor argument.
   */
  public final Provider<SessionStorage> userSessionProvider;

  /**
   * Provider of DevConfig, resolved on every get() after the session.
   */
  public final Provider<DevConfig> configProvider;

  public NetworkModule_ProvideQueryInterceptorFactory(NetworkModule module,
      Provider<SessionStorage> userSessionProvider, Provider<DevConfig> configProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideQueryInterceptor(module, userSessionProvider.get(), configProvider.get());
  }

  public static NetworkModule_ProvideQueryInterceptorFactory create(NetworkModule module,
      Provider<SessionStorage> userSessionProvider, Provider<DevConfig> configProvider) {
    return new NetworkModule_ProvideQueryInterceptorFactory(module, userSessionProvider, configProvider);
  }

  public static AuthInterceptor provideQueryInterceptor(NetworkModule module,
      SessionStorage userSession, DevConfig configProvider) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideQueryInterceptor(userSession, configProvider));
  }
}
