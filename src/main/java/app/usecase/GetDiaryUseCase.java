package app.usecase;

import app.domain.LocalStateRepository;
import app.domain.StudentRepositoryContract;
import app.model.DataWithException;
import app.model.Student;
import domain.DiaryRepository;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The diary of the selected student for one week: the server's days, or the cached ones with the
 * error when the server cannot be reached. Nothing is emitted when the selected student is not in
 * the local database.
 */
public final class GetDiaryUseCase {
    public final DiaryRepository diaryRepository;
    public final LocalStateRepository localStateRepository;
    public final StudentRepositoryContract studentsRepository;

    public GetDiaryUseCase(DiaryRepository diaryRepository, LocalStateRepository localStateRepository, StudentRepositoryContract studentsRepository) {
        Intrinsics.checkNotNullParameter(diaryRepository, "diaryRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        Intrinsics.checkNotNullParameter(studentsRepository, "studentsRepository");
        this.diaryRepository = diaryRepository;
        this.localStateRepository = localStateRepository;
        this.studentsRepository = studentsRepository;
    }

    public final Observable<DataWithException> build(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The selected student id is read once, when build runs, not on subscription. A later
        // change of selection needs a new build. The diary is keyed by the id from the stored
        // student record.
        Observable<DataWithException> observable = this.studentsRepository.getStudent(this.localStateRepository.getStudentId())
                .flatMapObservable(student -> this.diaryRepository.getDiary(((Student) student).getStudentId(), params.getWeekPeriod()).toObservable());
        Intrinsics.checkNotNullExpressionValue(observable, "studentsRepository.getSt\u2026ekPeriod).toObservable() }");
        return observable;
    }

    /**
     * The week as "yyyyMMdd-yyyyMMdd", the days parameter of getdiary.
     */
    public static final class Params {
        public final String weekPeriod;

        /**
         * Only null is rejected here. The week text is passed on unchecked, so a malformed period
         * reaches the repository as is.
         */
        public Params(String weekPeriod) {
            Intrinsics.checkNotNullParameter(weekPeriod, "weekPeriod");
            this.weekPeriod = weekPeriod;
        }

        public final String getWeekPeriod() {
            return this.weekPeriod;
        }
    }
}
