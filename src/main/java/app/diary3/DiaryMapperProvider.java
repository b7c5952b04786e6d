/*
 * Dagger factory for DiaryMapper. create wraps two providers, and each get call reads a DateParser
 * and a ResourceRepository from them and builds a new mapper through newInstance. newInstance also
 * serves callers that already hold those objects.
 */
package app.diary3;

import javax.inject.Provider;

import dagger.internal.Factory;
import dates.DateParser;
import app.domain.ResourceRepository;

public final class DiaryMapperProvider implements Factory {
    public final Provider dateParserProvider;
    public final Provider resourceRepositoryProvider;

    public DiaryMapperProvider(Provider provider, Provider provider2) {
        this.dateParserProvider = provider;
        this.resourceRepositoryProvider = provider2;
    }

    public static DiaryMapperProvider create(Provider provider, Provider provider2) {
        return new DiaryMapperProvider(provider, provider2);
    }

    public static DiaryMapper newInstance(DateParser dateParser, ResourceRepository resourceRepository) {
        return new DiaryMapper(dateParser, resourceRepository);
    }

    @Override
    public DiaryMapper get() {
        // The raw providers are cast on read, so the first must yield a DateParser and the second
        // a ResourceRepository, or get throws ClassCastException.
        return newInstance((DateParser) this.dateParserProvider.get(), (ResourceRepository) this.resourceRepositoryProvider.get());
    }
}
