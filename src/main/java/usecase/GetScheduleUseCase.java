package usecase;

import app.domain.LocalStateRepository;
import app.domain.ScheduleRepository;
import app.domain.StudentRepositoryContract;
import app.model.DataWithException;
import app.model.Student;
import io.reactivex.Maybe;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The schedule of the selected student's class for one week: the server's days, or the cached
 * ones with the error when the server cannot be reached. Nothing is emitted when the selected
 * student is not in the local database.
 */
public final class GetScheduleUseCase {
    public final ScheduleRepository scheduleRepository;
    public final StudentRepositoryContract studentsRepository;
    public final LocalStateRepository localStateRepository;

    public GetScheduleUseCase(ScheduleRepository scheduleRepository, StudentRepositoryContract studentsRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(scheduleRepository, "scheduleRepository");
        Intrinsics.checkNotNullParameter(studentsRepository, "studentsRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.scheduleRepository = scheduleRepository;
        this.studentsRepository = studentsRepository;
        this.localStateRepository = localStateRepository;
    }

    /**
     * The result is a Maybe because the student lookup may be empty; the schedule request runs
     * only when a student is found.
     */
    public final Maybe<DataWithException> execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The selected student id is read once, when execute is called, so a later change of
        // student needs a new call.
        Maybe<DataWithException> maybe = this.studentsRepository.getStudent(this.localStateRepository.getStudentId())
                .flatMapSingleElement(student -> {
                    Student it = (Student) student;
                    String studentClass = it.getStudentClass();
                    // A student without a class still gets a request, with an empty class string
                    // instead of skipping it.
                    return (Single<DataWithException>) this.scheduleRepository.getSchedule(studentClass == null ? "" : studentClass, it.getStudentId(), params.getWeekPeriod());
                });
        Intrinsics.checkNotNullExpressionValue(maybe, "studentsRepository.getSt\u2026d, params.weekPeriod) }");
        return maybe;
    }

    /**
     * The week as "yyyyMMdd-yyyyMMdd", the days parameter of getschedule.
     */
    public static final class Params {
        public final String weekPeriod;

        public Params(String weekPeriod) {
            Intrinsics.checkNotNullParameter(weekPeriod, "weekPeriod");
            // The format is not checked here; the string reaches the repository as given.
            this.weekPeriod = weekPeriod;
        }

        public final String getWeekPeriod() {
            return this.weekPeriod;
        }
    }
}
