/*
 * Supplies DiaryRepository objects to a Dagger graph from ten providers: one for the journal API,
 * five for DAOs and four for mappers. The constructor and create() take the providers in one fixed
 * order. On every get(), each provider is read once and its value is cast to the matching
 * parameter type. The values then go in that same order to newInstance, which calls the
 * ten-argument constructor, so each get() builds a new repository.
 */
package app.repository;

import app.dao.PayloadDao;
import app.dao.CourseDao;
import app.dao.SummaryPeriodDao;
import app.dao.TaskDao;
import app.dao.ThemeDao;
import app.network.JournalApi;
import data.mapper.CoursesMapper;
import data.mapper.DataMapper;
import data.mapper.SummaryMapper;
import data.mapper.TaskMapper;

import dagger.internal.Factory;

public final class DiaryRepositoryFactory implements Factory {
    /**
     * Each provider field is read only by get(). Its position in the constructor decides which
     * field it lands in, and a provider in the wrong position fails at the cast in get().
     */
    public final javax.inject.Provider apiProvider;
    public final javax.inject.Provider courseDaoProvider;
    public final javax.inject.Provider taskDaoProvider;
    public final javax.inject.Provider themeDaoProvider;
    public final javax.inject.Provider payloadDaoProvider;
    public final javax.inject.Provider summaryPeriodDaoProvider;
    public final javax.inject.Provider coursesMapperProvider;
    public final javax.inject.Provider taskMapperProvider;
    public final javax.inject.Provider dataMapperProvider;
    public final javax.inject.Provider summaryMapperProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public DiaryRepositoryFactory(javax.inject.Provider apiProvider,javax.inject.Provider courseDaoProvider, javax.inject.Provider taskDaoProvider,
                                 javax.inject.Provider themeDaoProvider, javax.inject.Provider payloadDaoProvider, javax.inject.Provider summaryPeriodDaoProvider,
                                 javax.inject.Provider coursesMapperProvider, javax.inject.Provider taskMapperProvider, javax.inject.Provider dataMapperProvider, javax.inject.Provider summaryMapperProvider) {
        this.apiProvider = apiProvider;
        this.courseDaoProvider = courseDaoProvider;
        this.taskDaoProvider = taskDaoProvider;
        this.themeDaoProvider = themeDaoProvider;
        this.payloadDaoProvider = payloadDaoProvider;
        this.summaryPeriodDaoProvider = summaryPeriodDaoProvider;
        this.coursesMapperProvider = coursesMapperProvider;
        this.taskMapperProvider = taskMapperProvider;
        this.dataMapperProvider = dataMapperProvider;
        this.summaryMapperProvider = summaryMapperProvider;
    }

    /**
     * Forwards its ten providers to the constructor unchanged and in order.
     */
    public static DiaryRepositoryFactory create(javax.inject.Provider  apiProvider,javax.inject.Provider  courseDaoProvider,javax.inject.Provider  taskDaoProvider,javax.inject.Provider  themeDaoProvider,
                                               javax.inject.Provider  payloadDaoProvider,javax.inject.Provider  summaryPeriodDaoProvider,javax.inject.Provider  coursesMapperProvider,
                                               javax.inject.Provider  taskMapperProvider,javax.inject.Provider  dataMapperProvider,javax.inject.Provider  summaryMapperProvider) {
        return new DiaryRepositoryFactory(apiProvider,
                courseDaoProvider, taskDaoProvider, themeDaoProvider, payloadDaoProvider, summaryPeriodDaoProvider,
                coursesMapperProvider, taskMapperProvider, dataMapperProvider, summaryMapperProvider);
    }

    /**
     * Takes ready dependencies, so a repository can be built without any provider; get() delegates
     * here.
     */
    public static DiaryRepository newInstance(JournalApi api,CourseDao courseDao,
                                              TaskDao taskDao, ThemeDao themeDao, PayloadDao payloadDao,
                                              SummaryPeriodDao summaryPeriodDao, CoursesMapper coursesMapper,
                                              TaskMapper taskMapper, DataMapper dataMapper, SummaryMapper summaryMapper) {
        return new DiaryRepository(api, courseDao, taskDao, themeDao, payloadDao, summaryPeriodDao,
                coursesMapper, taskMapper, dataMapper, summaryMapper);
    }

    @Override
    public DiaryRepository get() {
        // Providers are called in declaration order, once each, on every get(). Whether this
        // yields shared or new DAO and mapper objects depends on each provider.
        return newInstance(((JournalApi) apiProvider.get()),((CourseDao) courseDaoProvider.get()),
                ((TaskDao) taskDaoProvider.get()), ((ThemeDao) themeDaoProvider.get()), ((PayloadDao) payloadDaoProvider.get()),
                ((SummaryPeriodDao) summaryPeriodDaoProvider.get()), ((CoursesMapper) coursesMapperProvider.get()),
                ((TaskMapper) taskMapperProvider.get()), ((DataMapper) dataMapperProvider.get()), ((SummaryMapper) summaryMapperProvider.get()));
    }
}
