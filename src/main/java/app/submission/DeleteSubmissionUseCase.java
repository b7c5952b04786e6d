/*
 * Removes a personal commentary. buildObservable, the BaseUseCase hook, casts its argument to
 * DeleteSubmissionParams and passes it to execute. execute hands the submission id straight to the
 * repository's deletePersonalCommentary and returns that Completable, with no check on the id.
 */
package app.submission;

import domain.CoursesQuery;
import app.usecase.BaseUseCase;

public final class DeleteSubmissionUseCase extends BaseUseCase {
   public final CoursesQuery repository;

   public DeleteSubmissionUseCase(CoursesQuery repository) {
      super();
      this.repository = repository;
   }

    @Override
    public io.reactivex.Completable buildObservable(Object object) {
        return this.execute((DeleteSubmissionUseCase.DeleteSubmissionParams)object);
    }

   public io.reactivex.Completable execute(DeleteSubmissionUseCase.DeleteSubmissionParams parameters) {
      return this.repository.deletePersonalCommentary(parameters.getSubmissionId());
   }

   public static final class DeleteSubmissionParams {
      public final int submissionId;

      public DeleteSubmissionParams(int submissionId) {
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
         // The id is the hash, matching equals, which compares only this id.
         return this.submissionId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof DeleteSubmissionUseCase.DeleteSubmissionParams) {
               DeleteSubmissionUseCase.DeleteSubmissionParams that = (DeleteSubmissionUseCase.DeleteSubmissionParams)other;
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
