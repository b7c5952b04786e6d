/*
 * Dagger factory for TaskMapper, which needs a DateParser, a WorkMapper and a DataMapper. On every
 * get() call it pulls one of each from the three stored providers and passes them to
 * createInstance.
 */
package data.mapper;

import dates.DateParser;
import dagger.internal.Factory;

public final class TaskMapperProvider implements Factory {
  public final javax.inject.Provider dateParserProvider;
  /**
   * get() casts this provider's result to WorkMapper, and subjectDepProvider's result to
   * DataMapper, so each must supply that type whatever its name suggests.
   */
  public final javax.inject.Provider updateDepProvider;
  public final javax.inject.Provider subjectDepProvider;
  public TaskMapperProvider(javax.inject.Provider dateParserProvider, javax.inject.Provider updateDepProvider, javax.inject.Provider subjectDepProvider) {
      this.dateParserProvider = dateParserProvider;
      this.updateDepProvider = updateDepProvider;
      this.subjectDepProvider = subjectDepProvider;
  }
  public static TaskMapperProvider create(javax.inject.Provider dateParserProvider, javax.inject.Provider updateDepProvider, javax.inject.Provider subjectDepProvider) {
      return new TaskMapperProvider(dateParserProvider, updateDepProvider, subjectDepProvider);
  }
  public static TaskMapper createInstance(DateParser dateParser, WorkMapper workMapper, DataMapper courseDetailsMapper) {
      return new TaskMapper(dateParser, workMapper, courseDetailsMapper);
  }
  @Override
  public TaskMapper get() {
      // The argument order matters: the TaskMapper constructor takes the parser first, then the
      // WorkMapper, then the DataMapper.
      return createInstance((DateParser) dateParserProvider.get(), (WorkMapper) updateDepProvider.get(), (DataMapper) subjectDepProvider.get());
  }
}
