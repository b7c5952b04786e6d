/*
 * Dagger factory for the screen's ErrorHandler. Each get() asks its providers for an ErrorParser
 * and a ResourceRepository and hands both to the module's provideErrorParser. That method also
 * registers the no-op handler for UnauthorizedError. checkNotNullFromProvides throws if the module
 * returns null.
 */
package k5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.errors.ErrorHandler;
import app.errors.ErrorParser;

import app.domain.ResourceRepository;

public final class ErrorParserProvider implements Factory<ErrorHandler> {
  public final AuthorizationModule module;

  public final Provider<ErrorParser> parserProvider;

  public final Provider<ResourceRepository> resourceProvider;

  public ErrorParserProvider(AuthorizationModule module,
      Provider<ErrorParser> parserProvider, Provider<ResourceRepository> resourceProvider) {
    this.module = module;
    this.parserProvider = parserProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ErrorHandler get() {
    // The order of arguments must match provideErrorParser: the parser first, then the resource
    // repository.
    return provideParser(module, parserProvider.get(), resourceProvider.get());
  }

  public static ErrorParserProvider create(AuthorizationModule module,
      Provider<ErrorParser> parserProvider, Provider<ResourceRepository> resourceProvider) {
    return new ErrorParserProvider(module, parserProvider, resourceProvider);
  }

  public static ErrorHandler provideParser(AuthorizationModule instance,
      ErrorParser httpErrorCodeParser, ResourceRepository resourceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorParser(httpErrorCodeParser, resourceRepository));
  }
}
