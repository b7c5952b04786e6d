/*
 * Dagger factory that builds a DiaryViewMapper from four providers. get pulls one value from each
 * provider, in constructor order, and hands them to the static provideDiaryViewMapper, so every
 * call yields a new mapper. create and the static method let callers build the factory or the
 * mapper directly.
 */
package app.diary3;

import app.ui.GroupFormatter;

import dagger.internal.Factory;

import dates.DateParser;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiaryViewMapperFactory implements Factory<DiaryViewMapper> {
  public final Provider<GroupFormatter> textUtilsProvider;

  public final Provider<DateParser> dateParserProvider;

  public final Provider<FileViewMapper> fileViewMapperProvider;

  public final Provider<SubjectMapper> marksViewMapperProvider;

  public DiaryViewMapperFactory(Provider<GroupFormatter> textUtilsProvider,
      Provider<DateParser> dateParserProvider, Provider<FileViewMapper> fileViewMapperProvider,
      Provider<SubjectMapper> marksViewMapperProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.dateParserProvider = dateParserProvider;
    this.fileViewMapperProvider = fileViewMapperProvider;
    this.marksViewMapperProvider = marksViewMapperProvider;
  }

  @Override
  public DiaryViewMapper get() {
    // Whether the pulled dependencies are shared between mappers depends on how the providers
    // themselves are scoped.
    return provideDiaryViewMapper(textUtilsProvider.get(), dateParserProvider.get(), fileViewMapperProvider.get(), marksViewMapperProvider.get());
  }

  public static DiaryViewMapperFactory create(Provider<GroupFormatter> textUtilsProvider,
      Provider<DateParser> dateParserProvider, Provider<FileViewMapper> fileViewMapperProvider,
      Provider<SubjectMapper> marksViewMapperProvider) {
    return new DiaryViewMapperFactory(textUtilsProvider, dateParserProvider, fileViewMapperProvider, marksViewMapperProvider);
  }

  // Builds the mapper straight from ready instances, without going through any provider.
  public static DiaryViewMapper provideDiaryViewMapper(GroupFormatter textUtils,
      DateParser dateParser, FileViewMapper fileViewMapper, SubjectMapper marksViewMapper) {
    return new DiaryViewMapper(textUtils, dateParser, fileViewMapper, marksViewMapper);
  }
}
