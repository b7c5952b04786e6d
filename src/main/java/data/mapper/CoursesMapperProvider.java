/*
 * Dagger factory that builds a CoursesMapper from two injected providers. On every call, get asks
 * each provider for its value and constructs a new mapper, while newInstance allows direct
 * construction.
 */
package data.mapper;

import dates.DateParser;

public final class CoursesMapperProvider implements dagger.internal.Factory {
    public final javax.inject.Provider courseDetailsMapperProvider;
    public final javax.inject.Provider dateParserProvider;

    public CoursesMapperProvider(javax.inject.Provider courseDetailsMapperProvider, javax.inject.Provider dateParserProvider) {
        this.courseDetailsMapperProvider = courseDetailsMapperProvider;
        this.dateParserProvider = dateParserProvider;
    }

    public static CoursesMapperProvider create(javax.inject.Provider courseDetailsMapperProvider, javax.inject.Provider dateParserProvider) {
        return new CoursesMapperProvider(courseDetailsMapperProvider, dateParserProvider);
    }

    public static CoursesMapper newInstance(DataMapper courseDetailsMapper, DateParser dateParser) {
        return new CoursesMapper(courseDetailsMapper, dateParser);
    }

    @Override
    public CoursesMapper get() {
        // The provider values are cast without checks, so a provider bound to the wrong type fails
        // here with a ClassCastException.
        return newInstance((DataMapper) this.courseDetailsMapperProvider.get(), (DateParser) this.dateParserProvider.get());
    }
}
