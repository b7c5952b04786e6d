package app.repository;

import app.dao.ScheduleDao;
import app.network.ApiService;
import data.mapper.UserGroupMapper2;

import gf.c_2;

/**
 * Creates a new UserGroupRepository per get() call.
 */
public final class UserGroupRepositoryFactory implements c_2{
    public final hf.a_2 apiProvider;
    public final hf.a_2 userGroupDaoProvider;
    public final hf.a_2 mapperGroupProvider;


    public UserGroupRepositoryFactory(hf.a_2 apiProvider, hf.a_2 userGroupDaoProvider, hf.a_2 mapperGroupProvider) {
        this.apiProvider = apiProvider;
        this.userGroupDaoProvider = userGroupDaoProvider;
        this.mapperGroupProvider = mapperGroupProvider;
    }

    public static UserGroupRepositoryFactory create(hf.a_2  apiProvider, hf.a_2  userGroupDaoProvider, hf.a_2  mapperGroupProvider) {
        return new UserGroupRepositoryFactory( apiProvider,  userGroupDaoProvider,  mapperGroupProvider);
    }

    public static UserGroupRepository newInstance(ApiService api, ScheduleDao userGroupDao, UserGroupMapper2 mapperGroup) {
        return new UserGroupRepository(api, userGroupDao, mapperGroup);
    }

    @Override
    public UserGroupRepository get() {
        // Providers are resolved in constructor order: api, DAO, mapper.
        return newInstance(((ApiService) apiProvider.get()), ((ScheduleDao) userGroupDaoProvider.get()), ((UserGroupMapper2) mapperGroupProvider.get()));
    }

}
