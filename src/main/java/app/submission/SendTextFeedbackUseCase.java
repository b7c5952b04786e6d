/*
 * Edits a personal commentary. buildObservable casts its argument to SendTextFeedbackParams. When
 * the text is non-empty, execute sends the id and text to editPersonalCommentary; otherwise it
 * returns a failed Completable carrying SendCommentaryException. The params class holds text and
 * id, with equality over both.
 */
package app.submission;

import app.exception.SendCommentaryException;
import domain.CoursesQuery;
import app.usecase.BaseUseCase;
import java.util.Objects;

public final class SendTextFeedbackUseCase extends BaseUseCase {
   public final CoursesQuery repository;

   public SendTextFeedbackUseCase(CoursesQuery repository) {
      super();
      this.repository = repository;
   }

    @Override
    public io.reactivex.Completable buildObservable(Object object) {
        // A params object of another use case, such as a SendFeedbackParams with identical fields,
        // fails this cast with ClassCastException.
        return this.execute((SendTextFeedbackUseCase.SendTextFeedbackParams)object);
    }

   public io.reactivex.Completable execute(SendTextFeedbackUseCase.SendTextFeedbackParams parameters) {
      io.reactivex.Completable result;
      if (this.isValid(parameters)) {
         result = this.repository.editPersonalCommentary(parameters.getId(), parameters.getText());
      } else {
         // Only empty text gets here, so the boolean argument is always true. The failure is
         // emitted to subscribers instead of thrown.
         result = io.reactivex.Completable.error(new SendCommentaryException(parameters.getText().length() == 0));
      }

      return result;
   }

   public final boolean isValid(SendTextFeedbackUseCase.SendTextFeedbackParams parameters) {
      // Null text throws NullPointerException on length; any text of one or more characters, even
      // spaces, is accepted.
      return parameters.getText().length() > 0;
   }

   public static final class SendTextFeedbackParams {
      public final String text;
      public final int id;

      public SendTextFeedbackParams(String text, int id) {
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
         // The hash is text.hashCode()*31 + id; "a" (hash 97) with id 1 gives 3008.
         int result = this.text.hashCode();
         result = result * 31 + this.id;
         return result;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SendTextFeedbackUseCase.SendTextFeedbackParams) {
               SendTextFeedbackUseCase.SendTextFeedbackParams that = (SendTextFeedbackUseCase.SendTextFeedbackParams)other;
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
