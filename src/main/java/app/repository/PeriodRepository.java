/*
 * Serves student periods from PeriodDao and refills the DAO from JournalApi. getPeriod and
 * observePeriods read only the database and map rows to PeriodEntity through PeriodMapper;
 * observePeriods sorts the rows by start date first. refreshPeriods is the only method that calls
 * the network, and it writes each student's periods to the DAO without returning them. None of the
 * chains falls back on error, so every failure reaches the caller.
 */
package app.repository;

import app.dao.PeriodDao;
import app.model.PeriodEntity;
import app.model2.PeriodDbModel;
import app.network.JournalApi;
import com.tornetra.data.model.StudentNwPeriod;
import com.tornetra.data.model.StudentsNwPeriod;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import data.mapper.PeriodMapper;
import domain.PeriodsSource;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodRepository implements PeriodsSource {

    public final JournalApi api;
    public final PeriodDao periodDao;
    public final PeriodMapper periodMapper;

    public PeriodRepository(JournalApi api, PeriodDao periodDao, PeriodMapper periodMapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(periodDao, "periodDao");
        Intrinsics.checkNotNullParameter(periodMapper, "periodMapper");
        this.api = api;
        this.periodDao = periodDao;
        this.periodMapper = periodMapper;
    }

    @Override
    public Single getPeriod(String studentId, String periodName) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Intrinsics.checkNotNullParameter(periodName, "periodName");
        // A missing row is reported however the DAO's Single reports it; no default or fallback is
        // applied here.
        Single single = this.periodDao.getPeriod(studentId, periodName)
            .map(period -> PeriodRepository.toDomain(this, (PeriodDbModel) period));
        Intrinsics.checkNotNullExpressionValue(single, "periodDao.getPeriod(stud\u2026dMapper.mapToEntity(it) }");
        return single;
    }

    @Override
    public Observable observePeriods(String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        // Each DAO emission is sorted on rows before mapping, so the entities come out in
        // start-date order.
        Observable observable = this.periodDao.getPeriods(studentId)
            .map(periods -> PeriodRepository.sortPeriods(this, (List) periods))
            .map(periods -> PeriodRepository.toDomainList(this, (List) periods))
            .toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "periodDao.observePeriods\u2026          .toObservable()");
        return observable;
    }

    @Override
    public Completable refreshPeriods() {
        // flattenAsObservable emits one StudentNwPeriod per student, so insertAll runs once per
        // student. If one insert fails, students already saved stay saved and later ones are
        // skipped. A null students list fails the refresh at the null check in asIterable.
        Completable completable = this.api.getPeriods(CollectionsKt.emptyList(), true, true)
            .map(PeriodRepository::extractPeriods)
            .flattenAsObservable(list -> PeriodRepository.asIterable((List) list))
            .map(row -> PeriodRepository.toEntities(this, (StudentNwPeriod) row))
            .doOnNext(list -> PeriodRepository.savePeriods(this, (List) list))
            .ignoreElements();
        Intrinsics.checkNotNullExpressionValue(completable, "api.getPeriods(emptyList\u2026        .ignoreElements()");
        return completable;
    }

    public static final PeriodEntity toDomain(PeriodRepository this$0, PeriodDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.periodMapper.toPeriodModel(it);
    }

    public static final List sortPeriods(PeriodRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.sortPeriodsByStartDate(it);
    }

    public static final List toDomainList(PeriodRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.periodMapper.toPeriodModels(it);
    }

    public static final List extractPeriods(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((StudentsNwPeriod) ((ApiResponse) it.getResponse()).getResult()).getStudents();
    }

    public static final Iterable asIterable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Iterable) it;
    }

    public static final List toEntities(PeriodRepository this$0, StudentNwPeriod dto) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dto, "it");
        // Passes each entry's own student id with its periods, so one response covering several
        // students splits into rows per student.
        return this$0.periodMapper.mapPeriods(dto.getPeriods(), dto.getStudentId());
    }

    public static final void savePeriods(PeriodRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PeriodDao periodDao = this$0.periodDao;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        periodDao.insertAll(it);
    }

    public final List sortPeriodsByStartDate(List periods) {
        // Ordering is by startDate with nulls last.
        Comparator comparator = ComparisonsKt.nullsLast(ComparisonsKt.naturalOrder());
        // sortedWith returns a new list and leaves the input unchanged. The sort is stable, so
        // periods with equal or null start dates keep their DAO order, with the null-date ones at
        // the end.
        return CollectionsKt.sortedWith((Iterable) periods, new PeriodComparator(comparator));
    }
}
