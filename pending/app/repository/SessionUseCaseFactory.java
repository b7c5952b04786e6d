package app.repository;

import app.dao.MessageStore;
import app.dao.SectionDao;
import app.dao.SummaryPeriodDao;
import app.dao.TaskDao;
import app.dao.ThemeDao;
import app.network.ApiService;
import data.mapper.CoursesMapper;
import data.mapper.DataMapper;
import data.mapper.SummaryMapper;
import data.mapper.TaskMapper;

import gf.c_2;

/**
 * Builds a DiaryRepository from ten providers and resolves all of them on every get() call.
 */
public final class SessionUseCaseFactory implements c_2 {
    public final hf.a_2 apiProvider;
    public final hf.a_2 sectionDaoProvider;
    public final hf.a_2 taskDaoProvider;
    public final hf.a_2 themeDaoProvider;
    public final hf.a_2 messageStoreProvider;
    public final hf.a_2 summaryPeriodDaoProvider;
    public final hf.a_2 coursesMapperProvider;
    public final hf.a_2 taskMapperProvider;
    public final hf.a_2 dataMapperProvider;
    public final hf.a_2 summaryMapperProvider;

    public SessionUseCaseFactory(hf.a_2 apiProvider,hf.a_2 sectionDaoProvider, hf.a_2 taskDaoProvider,
                                 hf.a_2 themeDaoProvider, hf.a_2 messageStoreProvider, hf.a_2 summaryPeriodDaoProvider,
                                 hf.a_2 coursesMapperProvider, hf.a_2 taskMapperProvider, hf.a_2 dataMapperProvider, hf.a_2 summaryMapperProvider) {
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

    public static SessionUseCaseFactory create(hf.a_2  apiProvider,hf.a_2  sectionDaoProvider,hf.a_2  taskDaoProvider,hf.a_2  themeDaoProvider,
                                               hf.a_2  messageStoreProvider,hf.a_2  summaryPeriodDaoProvider,hf.a_2  coursesMapperProvider,
                                               hf.a_2  taskMapperProvider,hf.a_2  dataMapperProvider,hf.a_2  summaryMapperProvider) {
        return new SessionUseCaseFactory(apiProvider,
                sectionDaoProvider, taskDaoProvider, themeDaoProvider, messageStoreProvider, summaryPeriodDaoProvider,
                coursesMapperProvider, taskMapperProvider, dataMapperProvider, summaryMapperProvider);
    }

    /**
     * Argument order follows the DiaryRepository constructor: api, four DAOs, the message store,
     * then four mappers.
     */
    public static DiaryRepository newInstance(ApiService api,SectionDao sectionDao,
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
        return newInstance(((ApiService) apiProvider.get()),((SectionDao) sectionDaoProvider.get()),
                ((TaskDao) taskDaoProvider.get()), ((ThemeDao) themeDaoProvider.get()), ((MessageStore) messageStoreProvider.get()),
                ((SummaryPeriodDao) summaryPeriodDaoProvider.get()), ((CoursesMapper) coursesMapperProvider.get()),
                ((TaskMapper) taskMapperProvider.get()), ((DataMapper) dataMapperProvider.get()), ((SummaryMapper) summaryMapperProvider.get()));
    }
}
