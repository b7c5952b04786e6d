/*
 * Supplies ErrorHandler instances to Dagger: get() reads both dependency providers and passes the
 * results to the static provideErrorHandler, which asks UpdatesModule to build the handler.
 */
package app.updates.di;

import app.errors.ErrorHandler;
import app.errors.ErrorParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.domain.ResourceRepository;

/**
 * Dagger factory for the ErrorHandler; a fresh handler, with its UnsuccessfulResponseError handler
 * registered, is built on every get().
 */
public final class ErrorHandlerProvider implements Factory<ErrorHandler> {
  public final UpdatesModule module;

  public final Provider<ErrorParser> codeParserProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * Stores the providers without calling them; dependencies are resolved on each get(), so whether
   * parser and repository are shared depends on the providers passed in.
   */
  public ErrorHandlerProvider(UpdatesModule module, Provider codeParserProvider, Provider resourceRepositoryProvider) {
      this.module = module;
      this.codeParserProvider = codeParserProvider;
      this.resourceRepositoryProvider = resourceRepositoryProvider;
   }

   @Override
   public ErrorHandler get() {
      return provideErrorHandler(this.module, (ErrorParser) this.codeParserProvider.get(), (ResourceRepository) this.resourceRepositoryProvider.get());
   }

   public static ErrorHandlerProvider create(UpdatesModule module, Provider codeParserProvider, Provider resourceRepositoryProvider) {
      return new ErrorHandlerProvider(module, codeParserProvider, resourceRepositoryProvider);
   }

   /**
    * Static so generated components can call it directly; checkNotNullFromProvides throws
    * NullPointerException if the module returns null instead of letting null be injected.
    */
   public static ErrorHandler provideErrorHandler(UpdatesModule module, ErrorParser codeParser, ResourceRepository resourceRepository) {
      return (ErrorHandler) Preconditions.checkNotNullFromProvides(module.createCodeParserPresenter(codeParser, resourceRepository));
    }
}
