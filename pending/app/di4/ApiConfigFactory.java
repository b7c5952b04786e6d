package app.di4;

import fb.DevConfig;

/**
 * Factory exposing DevConfig from AppModule; it takes no dependencies.
 */
public final class ApiConfigFactory implements gf.c_2 {
  public final AppModule module;

  public ApiConfigFactory(AppModule module) {
    this.module = module;
  }

  public static ApiConfigFactory create(AppModule module) {
    return new ApiConfigFactory(module);
  }

  /**
   * Each call builds a new DevConfig with the fixed key.
   */
  public static DevConfig provideApiClientConfig(AppModule instance) {
    return (DevConfig) gf.f_2.d(instance.provideApiClientConfig());
  }

  @Override
  public DevConfig get() {
    return provideApiClientConfig(module);
  }
}
