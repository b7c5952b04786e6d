/*
 * Loads details of one course for the current student. execute reads the student id from the local
 * state repository and asks the courses query for that course. It converts the result with toMaybe
 * and maps each emitted DataWithException into a new one that holds the same data and exception.
 * CourseDetailsParams carries the single course id and compares by it.
 */
package app.submission;

import app.model.DataWithException;
import domain.CoursesQuery;
import app.domain.LocalStateRepository;
import io.reactivex.Maybe;

public final class CourseDetailsUseCase {
   public final CoursesQuery coursesRepository;
   public final LocalStateRepository localStateRepository;

   public CourseDetailsUseCase(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
      super();
      this.coursesRepository = coursesRepository;
      this.localStateRepository = localStateRepository;
   }

   public final Maybe execute(CourseDetailsUseCase.CourseDetailsParams parameters) {
      // The student id is read when execute is called, not when the Maybe is subscribed, so a
      // later change to the stored id only affects later calls.
      Maybe result = this.coursesRepository.getCourseDetails(this.localStateRepository.getStudentId(), parameters.getCourseId()).toMaybe().map(it -> execute$lambda$0((DataWithException) it));
      return result;
   }

   public static final DataWithException execute$lambda$0(DataWithException it) {
      // Both fields pass through unchanged; only the wrapper object is new.
      return new DataWithException(it.getData(), it.getException());
   }

   public static final class CourseDetailsParams {
      public final int courseId;

      public CourseDetailsParams(int courseId) {
         this.courseId = courseId;
      }

      public final int getCourseId() {
         return this.courseId;
      }

      @Override
      public String toString() {
         return "Params(courseID=" + this.courseId + ')';
      }

      @Override
      public int hashCode() {
         // The id itself is the hash, so params with equal ids hash equally, as equals requires.
         return this.courseId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof CourseDetailsUseCase.CourseDetailsParams) {
               CourseDetailsUseCase.CourseDetailsParams that = (CourseDetailsUseCase.CourseDetailsParams)other;
               if (this.courseId == that.courseId) {
                  return true;
               }

               return false;
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
