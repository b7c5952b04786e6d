/*
 * Adds a common commentary. buildObservable casts its argument to SendCommentaryParams. execute
 * checks that the text is non-empty and then calls addCommonCommentary with the payload id and
 * text; otherwise it returns a Completable that fails with SendCommentaryException.
 * SendCommentaryParams pairs the text with the payload id and compares by both.
 */
package app.submission;

import app.exception.SendCommentaryException;
import domain.CoursesQuery;
import app.usecase.BaseUseCase;
import java.util.Objects;

public final class SendCommentaryUseCase extends BaseUseCase {
   public final CoursesQuery repository;

   public SendCommentaryUseCase(CoursesQuery repository) {
      super();
      this.repository = repository;
   }

    @Override
    public io.reactivex.Completable buildObservable(Object object) {
        return this.execute((SendCommentaryUseCase.SendCommentaryParams)object);
    }

   public io.reactivex.Completable execute(SendCommentaryUseCase.SendCommentaryParams parameters) {
      io.reactivex.Completable result;
      if (this.isValid(parameters)) {
         result = this.repository.addCommonCommentary(parameters.getPayloadId(), parameters.getText());
      } else {
         // This branch runs only for empty text, so the flag passed to the exception is always
         // true here. The error is delivered on subscription, not thrown.
         result = io.reactivex.Completable.error(new SendCommentaryException(parameters.getText().length() == 0));
      }

      return result;
   }

   public final boolean isValid(SendCommentaryUseCase.SendCommentaryParams parameters) {
      // Text must not be null: length is called on it, so null throws NullPointerException from
      // execute. A single space counts as valid.
      return parameters.getText().length() > 0;
   }

   public static final class SendCommentaryParams {
      public final String text;
      public final int payloadId;

      public SendCommentaryParams(String text, int payloadId) {
         super();
         this.text = text;
         this.payloadId = payloadId;
      }

      public final int getPayloadId() {
         return this.payloadId;
      }

      public final String getText() {
         return this.text;
      }

      @Override
      public String toString() {
         return "Params(text=" + this.text + ", payloadID=" + this.payloadId + ')';
      }

      @Override
      public int hashCode() {
         // The hash is the text hash times 31 plus the id; text "a" (hash 97) with id 7 gives
         // 97*31+7 = 3014.
         int result = this.text.hashCode();
         result = result * 31 + this.payloadId;
         return result;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SendCommentaryUseCase.SendCommentaryParams) {
               SendCommentaryUseCase.SendCommentaryParams that = (SendCommentaryUseCase.SendCommentaryParams)other;
               if (Objects.equals(this.text, that.text)) {
                  if (this.payloadId == that.payloadId) {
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
