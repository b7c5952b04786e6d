/*
 * Supplies DataMapper instances to the dependency graph. It keeps one provider per dependency and,
 * on every get(), asks each provider for a value and builds a new DataMapper from them.
 * createMapper builds one directly from ready values.
 */
package data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import dates.DateParser;

public final class DataMapperProvider implements Factory {
    public final Provider<DateParser> dateParserProvider;
    public final Provider<AttachmentMapper> fileMapperCourseProvider;
    public final Provider<AttachmentMapper> fileMapperProvider;
    public final Provider<WorkMapper> workMapperProvider;

    /**
     * The providers must arrive in this order: date parser, work mapper, storage-side file mapper,
     * entity-side file mapper. The two file mapper providers share a type, so swapping them still
     * compiles but exchanges which mapper DataMapper uses for storing and which for reading.
     */
    public DataMapperProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.dateParserProvider = provider;
        this.workMapperProvider = provider2;
        this.fileMapperProvider = provider3;
        this.fileMapperCourseProvider = provider4;
    }

    public static DataMapperProvider create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new DataMapperProvider(provider, provider2, provider3, provider4);
    }

    public static DataMapper createMapper(DateParser dateParser, WorkMapper workMapper, AttachmentMapper fileMapper, AttachmentMapper fileMapper2) {
        return new DataMapper(dateParser, workMapper, fileMapper, fileMapper2);
    }

    @Override
    public DataMapper get() {
        return createMapper((DateParser) this.dateParserProvider.get(), (WorkMapper) this.workMapperProvider.get(),
            (AttachmentMapper) this.fileMapperProvider.get(), (AttachmentMapper) this.fileMapperCourseProvider.get());
    }
}
