/*
 * Dagger factory that supplies the ErrorHandler by passing the error parser and resource
 * repository from its providers to SendMessageModule.providers.provideErrorHandler. Every get call
 * therefore builds a new handler with its own SendMessageException callback registered.
 */
package app.sendmessage;

import app.errors.ErrorHandler;
import app.errors.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.domain.ResourceRepository;

@SuppressWarnings("rawtypes")
public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
  public final Provider<ErrorParser> httpErrorCodeParserProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public ErrorHandlerFactory(Provider<ErrorParser> httpErrorCodeParserProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.httpErrorCodeParserProvider = httpErrorCodeParserProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ErrorHandler get() {
    // The parser provider is asked first, then the repository provider, matching the module
    // method's parameter order.
    return provideErrorHandler(httpErrorCodeParserProvider.get(), resourceRepositoryProvider.get());
  }

  public static ErrorHandlerFactory create(Provider<ErrorParser> httpErrorCodeParserProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new ErrorHandlerFactory(httpErrorCodeParserProvider, resourceRepositoryProvider);
  }

  public static ErrorHandler provideErrorHandler(ErrorParser httpErrorCodeParser,
      ResourceRepository resourceRepository) {
    // The module method always returns the handler it constructed, so Dagger's null check throwing
    // NullPointerException does not fire here.
    return Preconditions.checkNotNullFromProvides(SendMessageModule.providers.provideErrorHandler(httpErrorCodeParser, resourceRepository));
  }
}
