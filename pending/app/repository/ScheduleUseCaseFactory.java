package app.repository;

import app.dao.PeriodDao;
import app.network.ApiService;
import data.mapper.PeriodMapper;

import gf.c_2;

/**
 * Builds a PeriodRepository from three providers; each get() call resolves them again and returns
 * a new instance.
 */
public final class ScheduleUseCaseFactory implements c_2{

   public final hf.a_2 apiProvider;
   public final hf.a_2  periodDaoProvider;
   public final hf.a_2  periodMapperProvider;

    public ScheduleUseCaseFactory(hf.a_2 apiProvider, hf.a_2  periodDaoProvider, hf.a_2  periodMapperProvider) {
        this.apiProvider = apiProvider;
        this.periodDaoProvider = periodDaoProvider;
        this.periodMapperProvider = periodMapperProvider;
    }

    public static ScheduleUseCaseFactory create(hf.a_2  apiProvider, hf.a_2  periodDaoProvider, hf.a_2  periodMapperProvider) {
        return new ScheduleUseCaseFactory(apiProvider, periodDaoProvider, periodMapperProvider);
    }

    public static PeriodRepository newInstance(ApiService api, PeriodDao periodDao, PeriodMapper periodMapper) {
        return new PeriodRepository(api, periodDao, periodMapper);
    }

    @Override
    public PeriodRepository get() {
        // Provider order must match the constructor: api, period DAO, then mapper.
        return newInstance(((ApiService) apiProvider.get()), ((PeriodDao) periodDaoProvider.get()), ((PeriodMapper) periodMapperProvider.get()));
    }
}
