/*
 * Dagger factory for SubjectMapper. Each get call reads a DateParser and a ResourceRepository from
 * the stored providers and builds a new mapper, while newInstance builds one from objects already
 * in hand.
 */
package app.diary3;

import javax.inject.Provider;

import dagger.internal.Factory;
import dates.DateParser;
import app.domain.ResourceRepository;

public final class SubjectMapperProvider implements Factory {
    public final Provider dateParserProvider;
    public final Provider resourceRepositoryProvider;

    /**
     * The first provider must yield the DateParser and the second the ResourceRepository, since
     * get casts them in that order.
     */
    public SubjectMapperProvider(Provider provider, Provider provider2) {
        this.dateParserProvider = provider;
        this.resourceRepositoryProvider = provider2;
    }

    public static SubjectMapperProvider create(Provider provider, Provider provider2) {
        return new SubjectMapperProvider(provider, provider2);
    }

    public static SubjectMapper newInstance(DateParser dateParser, ResourceRepository resourceRepository) {
        return new SubjectMapper(dateParser, resourceRepository);
    }

    @Override
    public SubjectMapper get() {
        return newInstance((DateParser) this.dateParserProvider.get(), (ResourceRepository) this.resourceRepositoryProvider.get());
    }
}
