package app.di4;

import errors.ErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets the ErrorMapper from the module on each get(); no provider input is needed.
 */
public final class ErrorMapperFactory implements Factory<ErrorMapper> {
  public final AppModule module;

  public ErrorMapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorMapper get() {
    return provideErrorMapper(module);
  }

  public static ErrorMapperFactory create(AppModule module) {
    return new ErrorMapperFactory(module);
  }

  public static ErrorMapper provideErrorMapper(AppModule instance) {
    // A null from the module fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.errorMapper());
  }
}
