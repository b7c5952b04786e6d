/*
 * Loads the course list of the current student. execute reads the student id from the local state
 * repository and passes it to the courses query. It converts the result with toMaybe and maps each
 * emitted DataWithException into a new one with the same data and exception.
 */
package app.submission;

import app.model.DataWithException;
import domain.CoursesQuery;
import app.domain.LocalStateRepository;
import io.reactivex.Maybe;

public final class CoursesUseCase {
   public final CoursesQuery coursesRepository;
   public final LocalStateRepository localStateRepository;

   public CoursesUseCase(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
      super();
      this.coursesRepository = coursesRepository;
      this.localStateRepository = localStateRepository;
   }

   public final Maybe execute() {
      Maybe result = this.coursesRepository.getCourses(this.localStateRepository.getStudentId()).toMaybe().map(it -> execute$lambda$0((DataWithException) it));
      return result;
   }

   public static final DataWithException execute$lambda$0(DataWithException it) {
      return new DataWithException(it.getData(), it.getException());
   }
}
