/*
 * Dagger factory that assembles a MarksRepositoryImpl from a journal API, a lesson-marks DAO and a
 * lesson-marks mapper, each held behind an untyped provider.
 */
package app.repository;

import dagger.internal.Factory;
import app.dao.LessonMarksDao;
import data.mapper.LessonMarksMapper;
import app.network.JournalApi;

public final class MarksRepositoryImplFactory implements Factory {
  public final javax.inject.Provider coreAppApiProvider;

  public final javax.inject.Provider dataProvider;

  public final javax.inject.Provider queryProvider;

  public MarksRepositoryImplFactory(
      javax.inject.Provider coreAppApiProvider,
      javax.inject.Provider dataProvider,
      javax.inject.Provider queryProvider) {
    this.coreAppApiProvider = coreAppApiProvider;
    this.dataProvider = dataProvider;
    this.queryProvider = queryProvider;
  }

  public static MarksRepositoryImplFactory create(
      javax.inject.Provider coreAppApiProvider,
      javax.inject.Provider dataProvider,
      javax.inject.Provider queryProvider) {
    return new MarksRepositoryImplFactory(coreAppApiProvider, dataProvider, queryProvider);
  }

  public static MarksRepositoryImpl newInstance(JournalApi coreAppApi, LessonMarksDao data,
      LessonMarksMapper query) {
    return new MarksRepositoryImpl(coreAppApi, data, query);
  }

  @Override
  public MarksRepositoryImpl get() {
    // Provider order matters: coreAppApiProvider feeds the JournalApi, dataProvider the
    // LessonMarksDao and queryProvider the LessonMarksMapper; a provider that yields another type
    // fails at its cast, and every call builds a new instance.
    return newInstance((JournalApi) coreAppApiProvider.get(), (LessonMarksDao) dataProvider.get(), (LessonMarksMapper) queryProvider.get());
  }
}
