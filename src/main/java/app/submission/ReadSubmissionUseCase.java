/*
 * Maps a generic BaseUseCase call onto one repository request. buildObservable casts its argument
 * to ReadSubmissionParams, and execute reads the submission id from it and returns the Completable
 * from the courses query.
 */
package app.submission;

import domain.CoursesQuery;
import app.usecase.BaseUseCase;

/**
 * Use case that deletes the common commentary with the given id, as TaskPresenter's
 * deleteCommonCommentaryUseCase; no validation is done on the id.
 */
public final class ReadSubmissionUseCase extends BaseUseCase {
   public final CoursesQuery repository;

   public ReadSubmissionUseCase(CoursesQuery repository) {
      super();
      this.repository = repository;
   }

    @Override
    public io.reactivex.Completable buildObservable(Object object) {
        // Any other params class throws ClassCastException, even a DeleteSubmissionParams with the
        // same id and an identical-looking field.
        return this.execute((ReadSubmissionUseCase.ReadSubmissionParams)object);
    }

   public io.reactivex.Completable execute(ReadSubmissionUseCase.ReadSubmissionParams parameters) {
      return this.repository.deleteCommonCommentary(parameters.getSubmissionId());
   }

   public static final class ReadSubmissionParams {
      public final int submissionId;

      public ReadSubmissionParams(int submissionId) {
         this.submissionId = submissionId;
      }

      public final int getSubmissionId() {
         return this.submissionId;
      }

      @Override
      public String toString() {
         return "Params(ID=" + this.submissionId + ')';
      }

      @Override
      public int hashCode() {
         // The submission id is used directly as the hash, consistent with equals comparing only
         // that id.
         return this.submissionId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ReadSubmissionUseCase.ReadSubmissionParams) {
               ReadSubmissionUseCase.ReadSubmissionParams that = (ReadSubmissionUseCase.ReadSubmissionParams)other;
               if (this.submissionId == that.submissionId) {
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
