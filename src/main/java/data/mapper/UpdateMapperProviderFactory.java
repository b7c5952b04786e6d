/*
 * Dagger factory for UpdateMapper. It keeps a provider for the DateParser, and on each get() call
 * it takes a parser from that provider and builds a new UpdateMapper. create builds the factory,
 * and createInstance builds the mapper from a parser already in hand.
 */
package data.mapper;

import dates.DateParser;
import dagger.internal.Factory;

public final class UpdateMapperProviderFactory implements Factory {
    public final javax.inject.Provider dateParserProvider;
    public UpdateMapperProviderFactory(javax.inject.Provider dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }
    public static UpdateMapperProviderFactory create(javax.inject.Provider dateParserProvider) {
        return new UpdateMapperProviderFactory(dateParserProvider);
    }
    public static UpdateMapper createInstance(DateParser dateParser) {
        return new UpdateMapper(dateParser);
    }
    @Override
    public UpdateMapper get() {
        return createInstance((DateParser) dateParserProvider.get());
    }
}
