/*
 * A Dagger factory that supplies UserGroupRepository instances from three raw providers: API, user
 * group DAO and group mapper.
 */
package app.repository;

import app.dao.UserGroupDao;
import app.network.JournalApi;
import data.mapper.UserGroupMapper;

import dagger.internal.Factory;

public final class UserGroupRepositoryFactory implements Factory{
    public final javax.inject.Provider apiProvider;
    public final javax.inject.Provider userGroupDaoProvider;
    public final javax.inject.Provider mapperGroupProvider;


    public UserGroupRepositoryFactory(javax.inject.Provider apiProvider, javax.inject.Provider userGroupDaoProvider, javax.inject.Provider mapperGroupProvider) {
        this.apiProvider = apiProvider;
        this.userGroupDaoProvider = userGroupDaoProvider;
        this.mapperGroupProvider = mapperGroupProvider;
    }

    public static UserGroupRepositoryFactory create(javax.inject.Provider  apiProvider, javax.inject.Provider  userGroupDaoProvider, javax.inject.Provider  mapperGroupProvider) {
        return new UserGroupRepositoryFactory( apiProvider,  userGroupDaoProvider,  mapperGroupProvider);
    }

    /**
     * Builds directly from resolved dependencies; the repository's constructor rejects nulls.
     */
    public static UserGroupRepository newInstance(JournalApi api, UserGroupDao userGroupDao, UserGroupMapper mapperGroup) {
        return new UserGroupRepository(api, userGroupDao, mapperGroup);
    }

    @Override
    public UserGroupRepository get() {
        return newInstance(((JournalApi) apiProvider.get()), ((UserGroupDao) userGroupDaoProvider.get()), ((UserGroupMapper) mapperGroupProvider.get()));
    }

}
