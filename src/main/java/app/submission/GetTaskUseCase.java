/*
 * Revokes a task from evaluation. buildObservable casts its argument to GetTaskParams, and execute
 * passes the task id to the repository's revokeTaskFromEvaluation, returning that Completable
 * unchanged.
 */
package app.submission;

import domain.CoursesQuery;
import app.usecase.BaseUseCase;

public final class GetTaskUseCase extends BaseUseCase {
   public final CoursesQuery repository;

   public GetTaskUseCase(CoursesQuery repository) {
      super();
      this.repository = repository;
   }

    @Override
    public io.reactivex.Completable buildObservable(Object object) {
        // An argument of another type throws ClassCastException here, synchronously, before any
        // Completable exists.
        return this.execute((GetTaskUseCase.GetTaskParams)object);
    }

   public io.reactivex.Completable execute(GetTaskUseCase.GetTaskParams parameters) {
      return this.repository.revokeTaskFromEvaluation(parameters.getTaskId());
   }

   public static final class GetTaskParams {
      public final int taskId;

      public GetTaskParams(int taskId) {
         this.taskId = taskId;
      }

      public final int getTaskId() {
         return this.taskId;
      }

      @Override
      public String toString() {
         return "Params(taskID=" + this.taskId + ')';
      }

      @Override
      public int hashCode() {
         // Hash and equality both rest on the task id alone, so two params with the same id are
         // interchangeable as keys.
         return this.taskId;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof GetTaskUseCase.GetTaskParams) {
               GetTaskUseCase.GetTaskParams that = (GetTaskUseCase.GetTaskParams)other;
               if (this.taskId == that.taskId) {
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
