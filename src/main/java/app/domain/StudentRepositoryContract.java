package app.domain;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The students of the signed-in user, from the local database.
 */
public interface StudentRepositoryContract {
    /**
     * Maybe: may complete empty, with no student.
     */
    Maybe getStudent(String studentId);

    /**
     * Observable, so the list can be emitted more than once.
     */
    Observable getStudentList();
}
