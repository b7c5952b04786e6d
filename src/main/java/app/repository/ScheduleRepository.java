/*
 * Fetches a student's schedule from the journal API, converts it to stored models tagged with the
 * student id, saves them through the DAO and returns them wrapped in DataWithException with no
 * exception. If any step of that chain fails, the repository reads the student's stored schedules
 * instead and keeps those inside the requested day range. It returns them together with the error,
 * or fails with the error if none remain. It also registers a student for an extra lesson, and on
 * success sets the registered flag on matching extra lessons in the stored schedules. The static
 * helpers are the steps of these Rx chains and take the repository as an explicit argument.
 */
package app.repository;

import app.dao.ScheduleDao;
import app.model.AppointmentEntity;
import app.model.DataWithException;
import app.model2.ExtraLessonDbModel;
import app.model2.ScheduleDbModel;
import app.network.JournalApi;

import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import com.tornetra.data.model.schedule.AppointmentNwModel;
import com.tornetra.data.model.schedule.ScheduleDaysNwModel;

import data.mapper.AppointmentMapper;
import data.mapper.ScheduleMapper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScheduleRepository implements app.domain.ScheduleRepository {
    
    public final JournalApi coreAppApi;
    
    public final ScheduleDao scheduleDao;
    
    public final ScheduleMapper scheduleMapper;
    
    public final AppointmentMapper appointmentEntityMapper;
    
    public ScheduleRepository(
            JournalApi coreAppApi,
            ScheduleDao scheduleDao,
            ScheduleMapper scheduleMapper,
            AppointmentMapper appointmentEntityMapper
    ) {
        this.coreAppApi = coreAppApi;
        this.scheduleDao = scheduleDao;
        this.scheduleMapper = scheduleMapper;
        this.appointmentEntityMapper = appointmentEntityMapper;
    }
    
    /**
     * Passes the raw "start-end" string through, so parsing and filtering happen in filterByDays.
     */
    public static final List applyDayFilter(
            ScheduleRepository repository,
            String days,
            List list
    ) {
        return repository.filterByDays(list, days);
    }
    
    public static final List mapSchedules(ScheduleRepository repository, List list) {
        return repository.scheduleMapper.toScheduleModels(list);
    }
    
    // Falls back to the cached schedule; fails with the original error when the cache is empty.
    public static final SingleSource onErrorFallback(Throwable throwable, List list) {
        // In the non-empty case the cached list and the error travel together in one success
        // value, so the subscriber receives both.
        return list.isEmpty()
                ? Single.error(throwable)
                : Single.just(new DataWithException(list, throwable));
    }
    
    public static final ScheduleDaysNwModel extractScheduleDays(Response response) {
        // Both casts assume the response wraps an ApiResponse whose result is a
        // ScheduleDaysNwModel. In getSchedule a ClassCastException here is caught by
        // onErrorResumeNext and sends the call to the cache fallback.
        return (ScheduleDaysNwModel) ((ApiResponse) response.getResponse()).getResult();
    }
    
    public static final List toScheduleList(ScheduleDaysNwModel scheduleDaysNwModel) {
        // Keeps only the map's values, in the map's iteration order, and drops the keys. A null
        // map gives an empty list, which is still mapped, stored and returned as a success.
        Map days = scheduleDaysNwModel.getDays();
        List ll;
        if (days != null) {
            ll = new ArrayList(days.size());
            Iterator i = days.entrySet().iterator();
            while (i.hasNext()) {
                ll.add(((Map.Entry) i.next()).getValue());
            }
        } else {
            ll = CollectionsKt.emptyList();
        }
        return ll;
    }
    
    public static final List mapSchedulesForStudent(
            ScheduleRepository repository,
            String studentId,
            List list
    ) {
        return repository.scheduleMapper.mapSchedules(list, studentId);
    }
    
    public static final void cacheSchedules(ScheduleRepository repository, List list) {
        ScheduleDao dao = repository.scheduleDao;
        dao.insert(list);
    }
    
    public static final DataWithException wrapSchedules(
            ScheduleRepository repository,
            List list
    ) {
        // Passes no exception, so this is the plain success value of getSchedule.
        return new DataWithException(repository.scheduleMapper.toScheduleModels(list), null, 2, null);
    }
    
    public static final SingleSource onScheduleError(
            ScheduleRepository repository,
            String string,
            String string2,
            Throwable throwable
    ) {
        // getScheduleFromCache takes the throwable first, then studentId and days; this order
        // differs from the order of this helper's parameters.
        return repository.getScheduleFromCache(throwable, string, string2);
    }
    
    public static final AppointmentNwModel extractAppointment(Response response) {
        return (AppointmentNwModel) ((ApiResponse) response.getResponse()).getResult();
    }
    
    public static final void updateAppointmentRegister(
            ScheduleRepository repository,
            String string,
            String string2,
            AppointmentNwModel appointmentNwModel
    ) {
        // Intrinsics.areEqual against true treats a null registration flag as not registered.
        repository.updateRegisterStatus(string, Intrinsics.areEqual(appointmentNwModel.getIsStudentRegistered(), true), string2);
    }
    
    public static final AppointmentEntity mapAppointment(
            ScheduleRepository repository,
            AppointmentNwModel appointmentNwModel
    ) {
        return repository.appointmentEntityMapper.mapAppointment(appointmentNwModel);
    }
    
    /**
     * Loads every stored schedule of the student and sets the flag on each extra lesson whose
     * registerId matches, on any day. Schedules with null extra lessons are skipped. The whole
     * list is written back even when nothing matched. A DAO failure here fails makeAppointment,
     * because this runs from doOnSuccess.
     */
    public final void updateRegisterStatus(
            String registerId,
            boolean isRegistered,
            String studentId
    ) {
        List schedules2 = scheduleDao.findByStudentId(studentId);
        Iterator i = schedules2.iterator();
        while (i.hasNext()) {
            List extraLessons = ((ScheduleDbModel) i.next()).getExtraLessons();
            if (extraLessons != null) {
                Iterator it2 = extraLessons.iterator();
                while (it2.hasNext()) {
                    ExtraLessonDbModel it1 = (ExtraLessonDbModel) it2.next();
                    if (Intrinsics.areEqual(it1.getRegisterId(), registerId)) {
                        it1.setRegistered(isRegistered);
                    }
                }
            }
        }
        scheduleDao.insert(schedules2);
    }
    
    @Override
    public Single getSchedule(String studentClass, String studentId, String days) {
        // Mapping happens before storing, so the DAO only ever receives stored models. The error
        // handler sits last in the chain, so failures of the API call, the casts, the mappers or
        // the insert all fall back to the cache.
        Single singleK = coreAppApi.getSchedule(studentId, days, studentClass, true).map((given0 -> {
            return extractScheduleDays((Response) given0);
        })).map((given0 -> {
            return toScheduleList((ScheduleDaysNwModel) given0);
        })).map((given0 -> {
            return mapSchedulesForStudent(
                    ScheduleRepository.this,
                    studentId,
                    (List) given0);
        })).doOnSuccess((given0 -> {
            // The insert runs inside the chain. If it throws, the freshly fetched data is dropped
            // and the result comes from the cache with that error attached.
            cacheSchedules(ScheduleRepository.this, (List) given0);
        })).map((given0 -> {
            return wrapSchedules(ScheduleRepository.this, (List) given0);
        })).onErrorResumeNext((given0 -> {
            return onScheduleError(
                    ScheduleRepository.this,
                    studentId,
                    days,
                    (Throwable) given0);
        }));
        return singleK;
    }
    
    @Override
    public Single makeAppointment(String student, String registerId) {
        // The chain has no error handler, so API and mapping errors reach the subscriber. The
        // stored flag is updated before the appointment is mapped, so a mapping failure still
        // leaves the cache changed.
        Single singleK = coreAppApi.postScheduleExtDay(student, registerId).map((given0 -> {
            return extractAppointment((Response) given0);
        })).doOnSuccess((given0 -> {
            updateAppointmentRegister(
                    ScheduleRepository.this,
                    registerId,
                    student,
                    (AppointmentNwModel) given0);
        })).map((given0 -> {
            return mapAppointment(ScheduleRepository.this, (AppointmentNwModel) given0);
        }));
        return singleK;
    }
    
    // Keeps the schedules whose day lies within the "start-end" range, both ends inclusive.
    public final List filterByDays(List list, String days) {
        // For example, "5-12" gives start 5 and end 12; a day "7" is kept and a day "13" is
        // dropped. A dayDate that is not a whole number makes Long.parseLong throw, which fails
        // the cache fallback.
        Pair range = parseDayRange(days);
        int start = ((Number) range.component1()).intValue();
        int end = ((Number) range.component2()).intValue();
        Iterable filter = list;
        Collection destination = new ArrayList();
        Iterator i = filter.iterator();
        while (i.hasNext()) {
            Object element = i.next();
            long dayDate = Long.parseLong(((ScheduleDbModel) element).getDayDate());
            if (start <= dayDate && dayDate <= end) {
                destination.add(element);
            }
        }
        return (List) destination;
    }
    
    public final Pair parseDayRange(String days) {
        // Splits on "-" and reads only the first two parts, so "1-2-3" gives (1, 2). A missing end
        // becomes 0, so "5" gives (5, 0) and the filter keeps nothing. An empty part, as in "" or
        // "-3", makes Integer.parseInt throw.
        List parts = StringsKt.split(days, new String[]{"-"}, false, 0);
        String string = (String) CollectionsKt.getOrNull(parts, 0);
        int r = string != null ? Integer.parseInt(string) : 0;
        String string2 = (String) CollectionsKt.getOrNull(parts, 1);
        int i2 = 0;
        if (string2 != null) {
            i2 = Integer.parseInt(string2);
        }
        Pair pair = new Pair(r, i2);
        return pair;
    }
    
    public final Single getScheduleFromCache(
            Throwable throwable,
            String studentId,
            String days
    ) {
        // The stored rows are filtered before they are mapped. The fallback then turns an empty
        // result into the original error rather than into empty data.
        Single singleK = scheduleDao.observeByStudentId(studentId).map((given0 -> {
            return applyDayFilter(ScheduleRepository.this, days, (List) given0);
        })).map((given0 -> {
            return mapSchedules(ScheduleRepository.this, (List) given0);
        })).flatMap((given0 -> {
            return onErrorFallback(throwable, (List) given0);
        }));
        return singleK;
    }
    
}
