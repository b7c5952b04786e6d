/*
 * Dagger factory that gets a DevConfig from AppModule.provideApiClientConfig on each get() and
 * rejects a null result through Preconditions.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fb.DevConfig;

public final class ApiConfigFactory implements Factory {
  public final AppModule module;

  public ApiConfigFactory(AppModule module) {
    this.module = module;
  }

  public static ApiConfigFactory create(AppModule module) {
    return new ApiConfigFactory(module);
  }

  public static DevConfig provideApiClientConfig(AppModule instance) {
    return (DevConfig) Preconditions.checkNotNullFromProvides(instance.provideApiClientConfig());
  }

  @Override
  public DevConfig get() {
    // AppModule builds a new DevConfig on every call, so each get() returns a distinct instance.
    return provideApiClientConfig(module);
  }
}
