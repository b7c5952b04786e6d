package app.repository;

import app.dao.MessageStore;
import app.dao.SectionDao;
import app.dao.SummaryPeriodDao;
import app.dao.TaskDao;
import app.dao.ThemeDao;
import app.network.JournalApi;
import data.mapper.CoursesMapper;
import data.mapper.DataMapper;
import data.mapper.SummaryMapper;
import data.mapper.TaskMapper;

import dagger.internal.Factory;

/**
 * Builds a DiaryRepository from ten providers and resolves all of them on every get() call.
 */
public final class SessionUseCaseFactory implements Factory {
    public final javax.inject.Provider apiProvider;
    public final javax.inject.Provider sectionDaoProvider;
    public final javax.inject.Provider taskDaoProvider;
    public final javax.inject.Provider themeDaoProvider;
    public final javax.inject.Provider messageStoreProvider;
    public final javax.inject.Provider summaryPeriodDaoProvider;
    public final javax.inject.Provider coursesMapperProvider;
    public final javax.inject.Provider taskMapperProvider;
    public final javax.inject.Provider dataMapperProvider;
    public final javax.inject.Provider summaryMapperProvider;

    public SessionUseCaseFactory(javax.inject.Provider apiProvider,javax.inject.Provider sectionDaoProvider, javax.inject.Provider taskDaoProvider,
                                 javax.inject.Provider themeDaoProvider, javax.inject.Provider messageStoreProvider, javax.inject.Provider summaryPeriodDaoProvider,
                                 javax.inject.Provider coursesMapperProvider, javax.inject.Provider taskMapperProvider, javax.inject.Provider dataMapperProvider, javax.inject.Provider summaryMapperProvider) {
        this.apiProvider = apiProvider;
        this.sectionDaoProvider = sectionDaoProvider;
        this.taskDaoProvider = taskDaoProvider;
        this.themeDaoProvider = themeDaoProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.summaryPeriodDaoProvider = summaryPeriodDaoProvider;
        this.coursesMapperProvider = coursesMapperProvider;
        this.taskMapperProvider = taskMapperProvider;
        this.dataMapperProvider = dataMapperProvider;
        this.summaryMapperProvider = summaryMapperProvider;
    }

    public static SessionUseCaseFactory create(javax.inject.Provider  apiProvider,javax.inject.Provider  sectionDaoProvider,javax.inject.Provider  taskDaoProvider,javax.inject.Provider  themeDaoProvider,
                                               javax.inject.Provider  messageStoreProvider,javax.inject.Provider  summaryPeriodDaoProvider,javax.inject.Provider  coursesMapperProvider,
                                               javax.inject.Provider  taskMapperProvider,javax.inject.Provider  dataMapperProvider,javax.inject.Provider  summaryMapperProvider) {
        return new SessionUseCaseFactory(apiProvider,
                sectionDaoProvider, taskDaoProvider, themeDaoProvider, messageStoreProvider, summaryPeriodDaoProvider,
                coursesMapperProvider, taskMapperProvider, dataMapperProvider, summaryMapperProvider);
    }

    /**
     * Argument order follows the DiaryRepository constructor: api, four DAOs, the message store,
     * then four mappers.
     */
    public static DiaryRepository newInstance(JournalApi api,SectionDao sectionDao,
                                              TaskDao taskDao, ThemeDao themeDao, MessageStore messageStore,
                                              SummaryPeriodDao summaryPeriodDao, CoursesMapper coursesMapper,
                                              TaskMapper taskMapper, DataMapper dataMapper, SummaryMapper summaryMapper) {
        return new DiaryRepository(api, sectionDao, taskDao, themeDao, messageStore, summaryPeriodDao,
                coursesMapper, taskMapper, dataMapper, summaryMapper);
    }

    @Override
    public DiaryRepository get() {
        // Each cast must match its provider's position; swapping two providers of different types
        // fails at runtime with a ClassCastException.
        return newInstance(((JournalApi) apiProvider.get()),((SectionDao) sectionDaoProvider.get()),
                ((TaskDao) taskDaoProvider.get()), ((ThemeDao) themeDaoProvider.get()), ((MessageStore) messageStoreProvider.get()),
                ((SummaryPeriodDao) summaryPeriodDaoProvider.get()), ((CoursesMapper) coursesMapperProvider.get()),
                ((TaskMapper) taskMapperProvider.get()), ((DataMapper) dataMapperProvider.get()), ((SummaryMapper) summaryMapperProvider.get()));
    }
}
