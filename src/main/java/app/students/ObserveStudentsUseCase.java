package app.students;

import app.domain.StudentRepositoryContract;
import app.usecase.ObservableUseCase;

import io.reactivex.Observable;

import java.util.List;

public final class ObserveStudentsUseCase extends ObservableUseCase<ObserveStudentsUseCase.Params, List> {
    public final StudentRepositoryContract studentsRepository;

    public ObserveStudentsUseCase(StudentRepositoryContract studentsRepository) {
        super();
        this.studentsRepository = studentsRepository;
    }

    @Override
    public Observable<List> buildObservable(Params params) {
        return observeDistinctStudents(params);
    }

    public Observable observeDistinctStudents(Params parameters) {
        // distinct() remembers every student emitted on this subscription and drops any later
        // equal one, even when it is not consecutive. It relies on equals and hashCode.
        return studentsRepository.getStudentList().distinct();
    }

    /**
     * Carries no values. The argument to observeDistinctStudents is not read.
     */
    public static final class Params {

        public Params() {
            super();
        }
    }
}
