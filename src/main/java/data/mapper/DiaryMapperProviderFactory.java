/*
 * Dagger factory that builds a DiaryMapper from providers of its date parser, marks mapper and
 * file mapper. Each get() call fetches one instance from every provider and hands them to
 * provideInstance in constructor order, so every call returns a new mapper. create only wraps the
 * providers and resolves nothing until get() runs.
 */
package data.mapper;

import dagger.internal.Factory;
import dates.DateParser;

import javax.inject.Provider;

public final class DiaryMapperProviderFactory implements Factory<DiaryMapper> {
  public final Provider<DateParser> dateParserProvider;

  public final Provider<LessonMarksMapper> marksMapperProvider;

  public final Provider<FileMapper> fileMapperProvider;

  public DiaryMapperProviderFactory(Provider<DateParser> dateParserProvider,
      Provider<LessonMarksMapper> marksMapperProvider, Provider<FileMapper> fileMapperProvider) {
    this.dateParserProvider = dateParserProvider;
    this.marksMapperProvider = marksMapperProvider;
    this.fileMapperProvider = fileMapperProvider;
  }

  @Override
  public DiaryMapper get() {
    return provideInstance(dateParserProvider.get(), marksMapperProvider.get(), fileMapperProvider.get());
  }

  public static DiaryMapperProviderFactory create(Provider<DateParser> dateParserProvider,
      Provider<LessonMarksMapper> marksMapperProvider,
      Provider<FileMapper> fileMapperProvider) {
    return new DiaryMapperProviderFactory(dateParserProvider, marksMapperProvider, fileMapperProvider);
  }

  public static DiaryMapper provideInstance(DateParser dateParser,
      LessonMarksMapper marksMapper, FileMapper fileMapper) {
    return new DiaryMapper(dateParser, marksMapper, fileMapper);
  }
}
