/*
 * Dagger factory that builds a SummaryMapper from four providers: a DataMapper, a WorkMapper, a
 * DateParser and an AttachmentMapper. Each get() call fetches one instance from every provider and
 * passes them to provideInstance in that order, which calls the SummaryMapper constructor, so
 * every call returns a new mapper. The static create method only wraps the providers and resolves
 * nothing until get() runs.
 */
package data.mapper;

import dagger.internal.Factory;
import dates.DateParser;

import javax.inject.Provider;

public final class SummaryMapperFactory implements Factory<SummaryMapper> {
  public final Provider<DataMapper> courseDetailsMapperProvider;

  public final Provider<WorkMapper> workMapperProvider;

  public final Provider<DateParser> dateParserProvider;

  /**
   * Supplies the AttachmentMapper passed last to the SummaryMapper constructor.
   */
  public final Provider<AttachmentMapper> courseMapperProvider;

  public SummaryMapperFactory(Provider<DataMapper> courseDetailsMapperProvider,
      Provider<WorkMapper> workMapperProvider, Provider<DateParser> dateParserProvider,
      Provider<AttachmentMapper> courseMapperProvider) {
    this.courseDetailsMapperProvider = courseDetailsMapperProvider;
    this.workMapperProvider = workMapperProvider;
    this.dateParserProvider = dateParserProvider;
    this.courseMapperProvider = courseMapperProvider;
  }

  @Override
  public SummaryMapper get() {
    return provideInstance(courseDetailsMapperProvider.get(), workMapperProvider.get(), dateParserProvider.get(), courseMapperProvider.get());
  }

  public static SummaryMapperFactory create(
      Provider<DataMapper> courseDetailsMapperProvider,
      Provider<WorkMapper> workMapperProvider,
      Provider<DateParser> dateParserProvider,
      Provider<AttachmentMapper> courseMapperProvider) {
    return new SummaryMapperFactory(courseDetailsMapperProvider, workMapperProvider, dateParserProvider, courseMapperProvider);
  }

  public static SummaryMapper provideInstance(
      DataMapper courseDetailsMapper,
      WorkMapper workMapper,
      DateParser dateParser, AttachmentMapper courseMapper) {
    return new SummaryMapper(courseDetailsMapper, workMapper, dateParser, courseMapper);
  }
}
