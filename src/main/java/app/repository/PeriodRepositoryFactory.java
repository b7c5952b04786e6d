/*
 * A Dagger factory that supplies PeriodRepository instances from three raw providers (API, period
 * DAO and period mapper), which are resolved and cast in get on every call.
 */
package app.repository;

import app.dao.PeriodDao;
import app.network.JournalApi;
import data.mapper.PeriodMapper;

import dagger.internal.Factory;

public final class PeriodRepositoryFactory implements Factory{

   public final javax.inject.Provider apiProvider;
   public final javax.inject.Provider  periodDaoProvider;
   public final javax.inject.Provider  periodMapperProvider;

    public PeriodRepositoryFactory(javax.inject.Provider apiProvider, javax.inject.Provider  periodDaoProvider, javax.inject.Provider  periodMapperProvider) {
        this.apiProvider = apiProvider;
        this.periodDaoProvider = periodDaoProvider;
        this.periodMapperProvider = periodMapperProvider;
    }

    public static PeriodRepositoryFactory create(javax.inject.Provider  apiProvider, javax.inject.Provider  periodDaoProvider, javax.inject.Provider  periodMapperProvider) {
        return new PeriodRepositoryFactory(apiProvider, periodDaoProvider, periodMapperProvider);
    }

    /**
     * Builds directly from resolved dependencies and bypasses the providers.
     */
    public static PeriodRepository newInstance(JournalApi api, PeriodDao periodDao, PeriodMapper periodMapper) {
        return new PeriodRepository(api, periodDao, periodMapper);
    }

    @Override
    public PeriodRepository get() {
        return newInstance(((JournalApi) apiProvider.get()), ((PeriodDao) periodDaoProvider.get()), ((PeriodMapper) periodMapperProvider.get()));
    }
}
