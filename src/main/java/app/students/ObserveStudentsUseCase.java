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
        // distinctUntilChanged() drops a student list only when it equals the one emitted
        // just before it on this subscription. It relies on equals.
        return studentsRepository.getStudentList().distinctUntilChanged();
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
