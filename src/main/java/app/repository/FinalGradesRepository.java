/*
 * Downloads final assessments and turns each student's entry into a database row. It stores those
 * rows and returns them as domain models in a DataWithException. Any failure in that chain,
 * whether network, casting, mapping or insert, switches to the rows already stored. Those come
 * back paired with the error, or the error alone comes back when nothing is stored. The static
 * helpers are the lambda bodies of the two Rx chains.
 */
package app.repository;

import app.dao.FinalGradesDao;
import app.model.DataWithException;
import app.model2.DbMappersKt;
import app.model2.FinalGradesDbModel;
import app.network.JournalApi;
import app.network.upload.GradeMappers;
import com.tornetra.data.model.FinalAssessmentsResult;
import com.tornetra.data.model.StudentFinalGradesNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import domain.FinalGradesSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final grades come from the network and are cached in FinalGradesDao. On any error it falls back to
 * cached rows.
 */
public final class FinalGradesRepository implements FinalGradesSource {

    public final JournalApi coreApi;
    public final FinalGradesDao dao;

    public FinalGradesRepository(JournalApi coreApi, FinalGradesDao dao) {
        Intrinsics.checkNotNullParameter(coreApi, "coreApi");
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.coreApi = coreApi;
        this.dao = dao;
    }

    @Override
    public Single loadFinalGrades() {
        // The caller gets the rows that were just inserted, mapped again to domain models; the DAO
        // is not re-read on success.
        Single single = this.coreApi.getFinalAssessments()
            .map(FinalGradesRepository::extractFinalGrades)
            .doOnSuccess(grades -> FinalGradesRepository.saveFinalGrades(this, (List) grades))
            .map(FinalGradesRepository::wrapCachedEntities)
            .onErrorResumeNext(throwable -> FinalGradesRepository.fallbackToCache(this, (Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(single, "coreApi.getFinalAssessme\u2026xt { loadCachedData(it) }");
        return single;
    }

    public final Single loadCachedFinalGrades(final Throwable throwable) {
        // The stored rows are read as a single result and mapped before the empty check, so the
        // check counts mapped grades.
        Single single = this.dao.observeAll()
            .map(FinalGradesRepository::toDomainList)
            .flatMap(grades -> FinalGradesRepository.cachedOrError(throwable, (List) grades));
        Intrinsics.checkNotNullExpressionValue(single, "dao.getAllFinalGrades()\n\u2026ception(it, throwable)) }");
        return single;
    }

    /**
     * Example: a network failure with 4 stored rows gives DataWithException(4 grades, error). With
     * none stored the caller gets Single.error(error).
     */
    public static final SingleSource cachedOrError(final Throwable throwable, final List grades) {
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(grades, "it");
        if (grades.isEmpty()) {
            return Single.error(throwable);
        }
        return Single.just(new DataWithException(grades, throwable));
    }

    public static final List extractFinalGrades(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the values of the students map are kept, and its keys are dropped.
        Map students = ((FinalAssessmentsResult) ((ApiResponse) it.getResponse()).getResult()).getStudents();
        Collection<StudentFinalGradesNwModel> values = students == null ? null : students.values();
        List models;
        // A null map or a missing result list becomes an empty list, which is saved and returned
        // as an empty success, not treated as an error.
        if (values == null) {
            models = CollectionsKt.emptyList();
        } else {
            // values is a Collection, so the list is presized to the number of students. Example:
            // 2 students give 2 rows.
            models = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) values, 10));
            for (StudentFinalGradesNwModel studentFinalGradesNwModel : values) {
                models.add(GradeMappers.toFinalGrades(studentFinalGradesNwModel));
            }
        }
        return models;
    }

    public static final void saveFinalGrades(FinalGradesRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FinalGradesDao finalGradesDao = this$0.dao;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        finalGradesDao.insertAll(it);
    }

    public static final DataWithException wrapCachedEntities(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable iterable = it;
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FinalGradesDbModel finalGradesDbModel : (Iterable<FinalGradesDbModel>) iterable) {
            models.add(DbMappersKt.toFinalGrades(finalGradesDbModel));
        }
        // Built with no exception, marking a fresh network result rather than cached data.
        return new DataWithException(models, null, 2, null);
    }

    public static final SingleSource fallbackToCache(FinalGradesRepository this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.loadCachedFinalGrades(it);
    }

    public static final List toDomainList(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable iterable = it;
        ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FinalGradesDbModel finalGradesDbModel : (Iterable<FinalGradesDbModel>) iterable) {
            models.add(DbMappersKt.toFinalGrades(finalGradesDbModel));
        }
        return models;
    }
}
