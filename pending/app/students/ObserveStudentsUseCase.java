package app.students;

import app.domain.repository.StudentRepositoryContract;
import app.domain.usecase.UseCase;

import io.reactivex.Observable;

public final class ObserveStudentsUseCase extends UseCase {
    public final StudentRepositoryContract studentsRepository;

    public ObserveStudentsUseCase(StudentRepositoryContract studentsRepository) {
        super();
        this.studentsRepository = studentsRepository;
    }

    @Override
    public Observable buildObservable(Object params) {
        return observeDistinctStudents((Params) params);
    }

    public Observable observeDistinctStudents(Params parameters) {
        // distinct() remembers every student emitted on this subscription and drops any later
        // equal one, even when it is not consecutive. It relies on equals and hashCode.
        return studentsRepository.observeStudents().distinct();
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
