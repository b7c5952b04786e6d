/*
 * Loads a student's lesson marks for a period from the journal API, caches them through the DAO
 * and returns them as entities wrapped in DataWithException. On success the network payload is
 * unwrapped, narrowed to the requested student's lessons, mapped to storage rows, written to the
 * DAO and only then mapped to entities. Any failure along that chain, including a failing insert,
 * switches to fallbackMarks, which reads the same student and period back from the DAO. The mapper
 * is used in both directions: network lessons to rows, and rows to entities.
 */
package app.repository;

import app.dao.LessonMarksDao;
import app.model.DataWithException;
import app.network.JournalApi;
import com.tornetra.data.model.marks.StudentMarksNwModel;
import com.tornetra.data.model.marks.StudentsMarksNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import data.mapper.LessonMarksMapper;
import domain.MarksRepository;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MarksRepositoryImpl implements MarksRepository {
    /**
     * Used both as the write target after a successful fetch and as the read source for the
     * offline fallback.
     */
    public final LessonMarksDao dao;
    public final JournalApi api;
    public final LessonMarksMapper marksMapper;

    public MarksRepositoryImpl(JournalApi api, LessonMarksDao lessonMarksDao, LessonMarksMapper lessonMarksMapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(lessonMarksDao, "dao");
        Intrinsics.checkNotNullParameter(lessonMarksMapper, "marksMapper");
        this.api = api;
        this.dao = lessonMarksDao;
        this.marksMapper = lessonMarksMapper;
    }

    @Override
    public Single getMarks(final String studentId, final String days) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Intrinsics.checkNotNullParameter(days, "days");
        // Order matters: the rows are inserted in doOnSuccess before being mapped to entities, so
        // the caller only gets fresh data once it is stored; an error from any upstream step,
        // including the insert, reaches onErrorResumeNext and is replaced by the cache fallback
        // for the same studentId and days.
        Single map = api.getMarks(studentId, days).map(it -> MarksRepositoryImpl.getMarks$lambda$3((Response) it)).map(it2 -> MarksRepositoryImpl.getMarks$lambda$4(this, studentId, (StudentsMarksNwModel) it2)).map(it -> MarksRepositoryImpl.getMarks$lambda$5(this, studentId, days, (List) it)).doOnSuccess(it -> MarksRepositoryImpl.getMarks$lambda$7(this, (List) it)).map(it -> MarksRepositoryImpl.getMarks$lambda$8(this, (List) it)).onErrorResumeNext(it -> MarksRepositoryImpl.getMarks$lambda$9(this, studentId, days, (Throwable) it));
        Intrinsics.checkNotNullExpressionValue(map, "api.getMarks(studentId, \u2026he(studentId, days, it) }");
        return map;
    }

    // Serves the cached marks together with the original error; fails with that error if nothing is cached
    public final Single fallbackMarks(String str, String str2, Throwable th) {
        // An error raised by the DAO query itself is not caught here, so it replaces the original
        // network error in the result.
        Single error = this.dao.observeByStudentAndPeriod(str, str2).map(it -> MarksRepositoryImpl.fallbackMarks$lambda$10(this, (List) it)).flatMap(it -> MarksRepositoryImpl.fallbackMarks$lambda$11(th, (List) it));
        Intrinsics.checkNotNullExpressionValue(error, "dao.getMarks(studentId, \u2026e))\n                    }");
        return error;
    }

    public static final List fallbackMarks$lambda$10(MarksRepositoryImpl this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Cached rows go through the same entity mapping as freshly fetched ones, so callers see
        // one entity shape whichever source served them.
        return this$0.marksMapper.toLessonMarksEntities(it);
    }

    public static final SingleSource fallbackMarks$lambda$11(Throwable throwable, List it) {
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty cache counts as no data: for example, zero cached rows yield
        // Single.error(throwable), while three rows yield those three entities paired with
        // throwable.
        if (it.isEmpty())
            return Single.error(throwable);
        else
            return (SingleSource) Single.just(new DataWithException(it, throwable));
    }

    public static final StudentsMarksNwModel getMarks$lambda$3(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unwraps the response envelope down to the per-student marks model; no null check is made
        // on the envelope or its result here.
        return (StudentsMarksNwModel) ((ApiResponse) it.getResponse()).getResult();
    }

    public static final List getMarks$lambda$4(MarksRepositoryImpl this$0, String studentId, StudentsMarksNwModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.extractMarks(studentId, it);
    }

    public static final List getMarks$lambda$5(MarksRepositoryImpl this$0, String studentId, String days, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullParameter(days, "$days");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.marksMapper.mapLessonMarksList(it, studentId, days);
    }

    public static final void getMarks$lambda$7(MarksRepositoryImpl this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A failing insert turns into an error of the whole chain and so triggers the cache
        // fallback.
        this$0.dao.insertAll(it);
    }

    public static final DataWithException getMarks$lambda$8(MarksRepositoryImpl this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The fresh entities are wrapped without passing an error, unlike the fallback path, which
        // always attaches one.
        return new DataWithException(this$0.marksMapper.toLessonMarksEntities(it), null, 2, null);
    }

    public static final SingleSource getMarks$lambda$9(MarksRepositoryImpl this$0, String studentId, String days, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullParameter(days, "$days");
        Intrinsics.checkNotNullParameter(it, "it");
        // The network error is carried along so the fallback can either return it next to cached
        // data or fail with it.
        return this$0.fallbackMarks(studentId, days, it);
    }

    public final List extractMarks(final String studentId, StudentsMarksNwModel model) {
        StudentMarksNwModel studentMarksNwModel;
        List lessons;
        Map students = model.getStudents();
        // Each missing level yields an empty list instead of null: with a students map that has no
        // entry for studentId, or an entry whose lessons are null, the result is empty and the
        // pipeline then stores and returns no marks.
        return (students == null || (studentMarksNwModel = (StudentMarksNwModel) students.get(studentId)) == null || (lessons = studentMarksNwModel.getLessons()) == null) ? CollectionsKt.emptyList() : lessons;
    }
}
