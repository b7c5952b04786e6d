/*
 * Dagger factory for WorkMapper. create only stores the three providers, and newInstance calls the
 * constructor when all dependencies are already at hand.
 */
package data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import dates.DateParser;

/**
 * Dependency injection factory for WorkMapper. It reads all three providers on each get, so each
 * call gets a new mapper built from the current DateParser, StageMapper and AttachmentMapper instances.
 */
public final class WorkMapperFactory implements Factory<WorkMapper> {
   /**
    * Supplies the parser for TASK_DATE strings.
    */
   public final Provider<DateParser> dateParserProvider;
   /**
    * Supplies the mapper for the nested stage.
    */
   public final Provider<StageMapper> stageMapperProvider;
   /**
    * Supplies the mapper for content files.
    */
   public final Provider<AttachmentMapper> fileMapperProvider;

   public WorkMapperFactory(Provider<DateParser> dateParserProvider,
                            Provider<StageMapper> stageMapperProvider,
                            Provider<AttachmentMapper> fileMapperProvider) {
      super();
      this.dateParserProvider = dateParserProvider;
      this.stageMapperProvider = stageMapperProvider;
      this.fileMapperProvider = fileMapperProvider;
   }

   public static WorkMapperFactory create(Provider<DateParser> dateParserProvider,
                                          Provider<StageMapper> stageMapperProvider,
                                          Provider<AttachmentMapper> fileMapperProvider) {
      return new WorkMapperFactory(dateParserProvider, stageMapperProvider, fileMapperProvider);
   }

   public static WorkMapper newInstance(DateParser dateParser, StageMapper stageMapper,
                                        AttachmentMapper fileMapper) {
      return new WorkMapper(dateParser, stageMapper, fileMapper);
   }

   @Override
   public WorkMapper get() {
      // The providers are read in constructor order: parser, stage mapper, then file mapper.
      return newInstance(dateParserProvider.get(), stageMapperProvider.get(),
              fileMapperProvider.get());
   }
}
