/*
 * A Dagger factory that builds a new ScheduleRepository on each get() call, taking each dependency
 * from its own provider. The static create method builds the factory, and createScheduleRepository
 * builds a repository from dependencies that are already resolved.
 */
package app.repository;

import app.dao.ScheduleDao;
import app.network.JournalApi;

import dagger.internal.Factory;

import data.mapper.AppointmentMapper;
import data.mapper.ScheduleMapper;

import javax.inject.Provider;

public final class ScheduleRepositoryProvider implements Factory {
    
    /**
     * The four providers are stored in constructor order and read once per get() call.
     */
    public final Provider coreAppApiProvider;
    
    public final Provider scheduleDaoProvider;
    
    public final Provider scheduleMapperProvider;
    
    public final Provider appointmentEntityMapperProvider;
    
    public ScheduleRepositoryProvider(
            Provider coreAppApiProvider,
            Provider scheduleDaoProvider,
            Provider scheduleMapperProvider,
            Provider appointmentEntityMapperProvider
    ) {
        super();
        this.coreAppApiProvider = coreAppApiProvider;
        this.scheduleDaoProvider = scheduleDaoProvider;
        this.scheduleMapperProvider = scheduleMapperProvider;
        this.appointmentEntityMapperProvider = appointmentEntityMapperProvider;
    }
    
    public static ScheduleRepositoryProvider create(
            Provider coreAppApiProvider,
            Provider scheduleDaoProvider,
            Provider scheduleMapperProvider,
            Provider appointmentEntityMapperProvider
    ) {
        return new ScheduleRepositoryProvider(coreAppApiProvider, scheduleDaoProvider, scheduleMapperProvider, appointmentEntityMapperProvider);
    }
    
    public static ScheduleRepository createScheduleRepository(JournalApi coreAppApi, ScheduleDao scheduleDao, ScheduleMapper scheduleMapper, AppointmentMapper appointmentEntityMapper) {
        return new ScheduleRepository(coreAppApi, scheduleDao, scheduleMapper, appointmentEntityMapper);
    }
    
    @Override
    public ScheduleRepository get() {
        // The casts assume each provider yields the matching type. The arguments follow the
        // ScheduleRepository constructor order: API, DAO, schedule mapper, appointment mapper.
        return createScheduleRepository(
                (JournalApi) this.coreAppApiProvider.get(),
                (ScheduleDao) this.scheduleDaoProvider.get(),
                (ScheduleMapper) this.scheduleMapperProvider.get(),
                (AppointmentMapper) this.appointmentEntityMapperProvider.get());
    }
    
}
