/*
 * Sends a task answer for evaluation in two repository steps. execute saves the text and files as
 * a draft for the task. After that Completable completes, it requests evaluation with
 * sendTaskAnswerToEvaluation or sendTaskAnswerToEvaluationAgain, chosen by the resubmit flag.
 * buildObservable casts its argument to SubmitResubmissionParams, which carries task id, text,
 * files and the flag, with equality over all four.
 */
package app.submission;

import domain.CoursesQuery;
import app.usecase.BaseUseCase;
import java.util.List;
import java.util.Objects;

public final class SubmitResubmissionUseCase extends BaseUseCase {
   public final CoursesQuery repository;

   public SubmitResubmissionUseCase(CoursesQuery repository) {
      super();
      this.repository = repository;
   }

    @Override
    public io.reactivex.Completable buildObservable(Object object) {
        return this.execute((SubmitResubmissionUseCase.SubmitResubmissionParams)object);
    }

   public io.reactivex.Completable execute(SubmitResubmissionUseCase.SubmitResubmissionParams parameters) {
      io.reactivex.Completable result;
      if (this.isValid(parameters)) {
         // The answer is saved as the draft first; a first submission then goes to checking with
         // submit_work, a resubmission of an evaluated work with resubmit_work.
         result = this.repository.saveDraftTaskAnswer(parameters.getTaskId(), parameters.getText(), parameters.getFiles());
         // andThen subscribes to the evaluation Completable only after the draft save completes,
         // and not at all if the save fails. The repository call that creates the evaluation
         // Completable still runs right away. With isResubmit false, task 5 is saved and then sent
         // once through sendTaskAnswerToEvaluation.
         if (!parameters.isResubmit()) {
            result = result.andThen(this.repository.sendTaskAnswerToEvaluation(parameters.getTaskId()));
         } else {
            result = result.andThen(this.repository.sendTaskAnswerToEvaluationAgain(parameters.getTaskId()));
         }
      } else {
         result = io.reactivex.Completable.error((Throwable)(new Exception("Should be text or files to send task to evaluation")));
      }

      return result;
   }

   public final boolean isValid(SubmitResubmissionUseCase.SubmitResubmissionParams parameters) {
      // Accepts every parameter set without reading any field, so neither empty text nor an empty
      // file list is rejected here.
      return true;
   }

   public static final class SubmitResubmissionParams {
      public final int taskId;
      public final String text;
      /**
       * The list is stored as given, so changes to the caller's list show through getFiles, equals
       * and hashCode.
       */
      public final List files;
      public final boolean isResubmit;

      public SubmitResubmissionParams(int taskId, String text, List files, boolean isResubmit) {
         super();
         this.taskId = taskId;
         this.text = text;
         this.files = files;
         this.isResubmit = isResubmit;
      }

      public final List getFiles() {
         return this.files;
      }

      public final int getTaskId() {
         return this.taskId;
      }

      public final String getText() {
         return this.text;
      }

      public final boolean isResubmit() {
         return this.isResubmit;
      }

      @Override
      public String toString() {
         return "Params(taskID=" + this.taskId + ", text=" + this.text + ", files=" + this.files + ", isResubmit=" + this.isResubmit + ')';
      }

      @Override
      public int hashCode() {
         // Folds task id, text and files with factor 31, then adds 1 when isResubmit is true. Text
         // and files must be non-null, or this throws NullPointerException.
         int result = this.taskId;
         result = result * 31 + this.text.hashCode();
         result = result * 31 + this.files.hashCode();
         int flag = this.isResubmit ? 1 : 0;
         int flagHash = flag;
         if (flag != 0) {
            flagHash = 1;
         }

         return result + flagHash;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SubmitResubmissionUseCase.SubmitResubmissionParams) {
               SubmitResubmissionUseCase.SubmitResubmissionParams that = (SubmitResubmissionUseCase.SubmitResubmissionParams)other;
               if (this.taskId == that.taskId) {
                  if (!Objects.equals(this.text, that.text)) {
                     return false;
                  }

                  if (!Objects.equals(this.files, that.files)) {
                     return false;
                  }

                  if (this.isResubmit == that.isResubmit) {
                     return true;
                  }

                  return false;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
