package data.mapper;

import util.DateParser;

/**
 * Injection provider that builds a CoursesMapper from the providers for its two dependencies.
 */
public final class CoursesMapperProvider implements gf.c_2 {
    public final hf.a_2 courseDetailsMapperProvider;
    public final hf.a_2 dateParserProvider;

    public CoursesMapperProvider(hf.a_2 courseDetailsMapperProvider, hf.a_2 dateParserProvider) {
        this.courseDetailsMapperProvider = courseDetailsMapperProvider;
        this.dateParserProvider = dateParserProvider;
    }

    public static CoursesMapperProvider create(hf.a_2 courseDetailsMapperProvider, hf.a_2 dateParserProvider) {
        return new CoursesMapperProvider(courseDetailsMapperProvider, dateParserProvider);
    }

    public static CoursesMapper newInstance(DataMapper courseDetailsMapper, DateParser dateParser) {
        return new CoursesMapper(courseDetailsMapper, dateParser);
    }

    @Override
    public CoursesMapper get() {
        // Both dependencies are fetched anew and a new CoursesMapper is created on every call.
        return newInstance((DataMapper) this.courseDetailsMapperProvider.get(), (DateParser) this.dateParserProvider.get());
    }
}
