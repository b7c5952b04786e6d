package app.di4;

import threading.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets the RxSchedulers from the module on each get(); no provider input is needed.
 */
public final class ErrorMapperFactory implements Factory<RxSchedulers> {
  public final AppModule module;

  public ErrorMapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    return provideErrorMapper(module);
  }

  public static ErrorMapperFactory create(AppModule module) {
    return new ErrorMapperFactory(module);
  }

  public static RxSchedulers provideErrorMapper(AppModule instance) {
    // A null from the module fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.errorMapper());
  }
}
