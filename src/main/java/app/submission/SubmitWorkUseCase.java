/*
 * Saves a personal commentary on a task for a given student. buildObservable casts its argument to
 * SubmitWorkParams. execute checks through isValid that text or files are present, then calls
 * savePersonalCommentary with task id, student id, text and files; otherwise it returns a
 * Completable failing with SendCommentaryException. The params type compares all four fields.
 */
package app.submission;

import app.exception.SendCommentaryException;
import domain.CoursesQuery;
import app.usecase.BaseUseCase;
import java.util.List;
import java.util.Objects;

public final class SubmitWorkUseCase extends BaseUseCase {
   public final CoursesQuery repository;

   public SubmitWorkUseCase(CoursesQuery repository) {
      super();
      this.repository = repository;
   }

    @Override
    public io.reactivex.Completable buildObservable(Object object) {
        return this.execute((SubmitWorkUseCase.SubmitWorkParams)object);
    }

   public io.reactivex.Completable execute(SubmitWorkUseCase.SubmitWorkParams parameters) {
      io.reactivex.Completable result;
      if (this.isValid(parameters)) {
         result = this.repository.savePersonalCommentary(parameters.getTaskId(), parameters.getStudentId(), parameters.getText(), parameters.getFiles());
      } else {
         // Invalid params always have empty text, so the exception is built with true. For empty
         // text and an empty file list, the subscriber receives that error and nothing is saved.
         result = io.reactivex.Completable.error(new SendCommentaryException(parameters.getText().length() == 0));
      }

      return result;
   }

   // A submission needs either text or at least one file.
   public final boolean isValid(SubmitWorkUseCase.SubmitWorkParams parameters) {
      boolean valid;
      // Non-empty text is enough on its own, even with an empty or null file list, because files
      // is then not read.
      if (parameters.getText().length() > 0) {
         valid = true;
      } else {
         // XOR with true negates isEmpty, so empty text plus one file is valid and empty text plus
         // no files is not. A null list throws NullPointerException here.
         valid = parameters.getFiles().isEmpty() ^ true;
      }

      return valid;
   }

   public static final class SubmitWorkParams {
      public final int taskId;
      public final int studentId;
      public final String text;
      public final List files;

      public SubmitWorkParams(int taskId, int studentId, String text, List files) {
         super();
         this.taskId = taskId;
         this.studentId = studentId;
         this.text = text;
         this.files = files;
      }

      public final List getFiles() {
         return this.files;
      }

      public final int getStudentId() {
         return this.studentId;
      }

      public final int getTaskId() {
         return this.taskId;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public String toString() {
         return "Params(taskID=" + this.taskId + ", studentID=" + this.studentId + ", text=" + this.text + ", files=" + this.files + ')';
      }

      @Override
      public int hashCode() {
         // Folds task id, student id, text and files with factor 31; task 1 and student 2 give
         // 1*31+2 = 33 before the text and file hashes are mixed in.
         int result = this.taskId;
         result = result * 31 + this.studentId;
         result = result * 31 + this.text.hashCode();
         return result * 31 + this.files.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SubmitWorkUseCase.SubmitWorkParams) {
               SubmitWorkUseCase.SubmitWorkParams that = (SubmitWorkUseCase.SubmitWorkParams)other;
               if (this.taskId == that.taskId) {
                  if (this.studentId == that.studentId) {
                     if (!Objects.equals(this.text, that.text)) {
                        return false;
                     }

                     if (Objects.equals(this.files, that.files)) {
                        return true;
                     }

                     return false;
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
