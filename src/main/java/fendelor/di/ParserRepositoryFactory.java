/*
 * Dagger factory for the ErrorHandler. On each get() it pulls an ErrorParser and a
 * ResourceRepository from its two providers and passes both to the module's provideErrorHandler. A
 * null result from the module is rejected by checkNotNullFromProvides.
 */
package fendelor.di;

import app.errors.ErrorHandler;
import app.errors.ErrorParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.domain.ResourceRepository;

public final class ParserRepositoryFactory implements Factory {
    public final javax.inject.Provider codeParserProvider;
    public final SolreTixModule module;
    public final javax.inject.Provider repositoryProvider;

    /**
     * The first provider is stored as the parser source and the second as the repository source.
     * Callers of the constructor and create must pass them in that order, because get() casts each
     * result to the matching type.
     */
    public ParserRepositoryFactory(SolreTixModule solreTixModule, javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.module = solreTixModule;
        this.codeParserProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ParserRepositoryFactory create(SolreTixModule solreTixModule, javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new ParserRepositoryFactory(solreTixModule, provider, provider2);
    }

    /**
     * Preconditions.checkNotNullFromProvides guards the module result; the static form lets callers build a handler
     * without a factory instance.
     */
    public static ErrorHandler provideErrorHandler(SolreTixModule solreTixModule, ErrorParser errorParser, ResourceRepository resourceRepository) {
        return (ErrorHandler) Preconditions.checkNotNullFromProvides(solreTixModule.provideErrorHandler(errorParser, resourceRepository));
    }

    @Override
    public ErrorHandler get() {
        return provideErrorHandler(this.module, (ErrorParser) this.codeParserProvider.get(), (ResourceRepository) this.repositoryProvider.get());
    }
}
