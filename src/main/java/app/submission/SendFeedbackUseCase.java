/*
 * Edits a common commentary. execute accepts SendFeedbackParams with non-empty text and forwards
 * the id and text to editCommonCommentary. For empty text it returns a Completable that errors
 * with SendCommentaryException. buildObservable is the BaseUseCase entry that casts its argument
 * and calls execute.
 */
package app.submission;

import app.exception.SendCommentaryException;
import domain.CoursesQuery;
import app.usecase.BaseUseCase;
import java.util.Objects;

public final class SendFeedbackUseCase extends BaseUseCase {
   public final CoursesQuery repository;

   public SendFeedbackUseCase(CoursesQuery repository) {
      super();
      this.repository = repository;
   }

    @Override
    public io.reactivex.Completable buildObservable(Object object) {
        return this.execute((SendFeedbackUseCase.SendFeedbackParams)object);
    }

   public io.reactivex.Completable execute(SendFeedbackUseCase.SendFeedbackParams parameters) {
      io.reactivex.Completable result;
      if (this.isValid(parameters)) {
         result = this.repository.editCommonCommentary(parameters.getId(), parameters.getText());
      } else {
         // Reached only when the text is empty, so the exception always receives true. Subscribers
         // see the error; callers of execute do not.
         result = io.reactivex.Completable.error(new SendCommentaryException(parameters.getText().length() == 0));
      }

      return result;
   }

   public final boolean isValid(SendFeedbackUseCase.SendFeedbackParams parameters) {
      // Length above zero is the whole rule: whitespace-only text passes, and null text throws
      // NullPointerException.
      return parameters.getText().length() > 0;
   }

   public static final class SendFeedbackParams {
      public final String text;
      public final int id;

      public SendFeedbackParams(String text, int id) {
         super();
         this.text = text;
         this.id = id;
      }

      public final int getId() {
         return this.id;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public String toString() {
         return "Params(text=" + this.text + ", ID=" + this.id + ')';
      }

      @Override
      public int hashCode() {
         // Combines the fields as text.hashCode()*31 + id; for "b" (hash 98) and id 2 that is
         // 3040.
         int result = this.text.hashCode();
         result = result * 31 + this.id;
         return result;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SendFeedbackUseCase.SendFeedbackParams) {
               SendFeedbackUseCase.SendFeedbackParams that = (SendFeedbackUseCase.SendFeedbackParams)other;
               if (Objects.equals(this.text, that.text)) {
                  if (this.id == that.id) {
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
