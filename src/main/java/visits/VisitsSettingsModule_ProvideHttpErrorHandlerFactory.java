/*
 * Dagger factory for the ErrorHandler used by the visits settings screens. get() pulls an
 * ErrorParser and a ResourceRepository from their providers and passes them, in that order, to
 * provideErrorHandler. That method builds the handler through the module companion's
 * provideHttpErrorHandler and rejects a null result with a NullPointerException.
 */
package visits;

import app.errors.ErrorHandler;
import app.errors.ErrorParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.domain.ResourceRepository;

public final class VisitsSettingsModule_ProvideHttpErrorHandlerFactory implements Factory<ErrorHandler> {
	public final Provider<ErrorParser> httpErrorCodeParserProvider;

	public final Provider<ResourceRepository> resourceRepositoryProvider;

	public VisitsSettingsModule_ProvideHttpErrorHandlerFactory(Provider<ErrorParser> httpErrorCodeParserProvider,
			Provider<ResourceRepository> resourceRepositoryProvider) {
		this.httpErrorCodeParserProvider = httpErrorCodeParserProvider;
		this.resourceRepositoryProvider = resourceRepositoryProvider;
	}

	@Override
	public ErrorHandler get() {
		return provideErrorHandler(httpErrorCodeParserProvider.get(), resourceRepositoryProvider.get());
	}

	public static VisitsSettingsModule_ProvideHttpErrorHandlerFactory create(Provider<ErrorParser> httpErrorCodeParserProvider,
			Provider<ResourceRepository> resourceRepositoryProvider) {
		return new VisitsSettingsModule_ProvideHttpErrorHandlerFactory(httpErrorCodeParserProvider, resourceRepositoryProvider);
	}

	/**
	 * This static method's name differs from the companion's provideHttpErrorHandler, so a search
	 * for one name will not find the other.
	 */
	public static ErrorHandler provideErrorHandler(ErrorParser httpErrorCodeParser, ResourceRepository resourceRepository) {
		return Preconditions.checkNotNullFromProvides(
				VisitsSettingsModule.companion.provideHttpErrorHandler(httpErrorCodeParser, resourceRepository));
	}
}
