/*
 * Fetches data for the current student under a filter and a date key. execute first checks that
 * the key is non-empty. It then passes the student id, the filter, the key both as text and parsed
 * to an int, and an optional "single" marker to the courses query. The result is converted with
 * toMaybe and each DataWithException is rebuilt. FentaRioParams holds filter, key and flag with
 * equality over all three.
 */
package app.submission;

import app.model.DataWithException;
import domain.CoursesQuery;
import app.domain.LocalStateRepository;
import domain.PeriodsSource;
import io.reactivex.Maybe;
import java.util.Objects;

public final class FentaRioUseCase {
   public final CoursesQuery coursesRepository;
   public final PeriodsSource periodsRepository;
   public final LocalStateRepository localStateRepository;

   public FentaRioUseCase(CoursesQuery coursesRepository, PeriodsSource periodsRepository, LocalStateRepository localStateRepository) {
      super();
      this.coursesRepository = coursesRepository;
      this.periodsRepository = periodsRepository;
      this.localStateRepository = localStateRepository;
   }

   public final Maybe execute(FentaRioUseCase.FentaRioParams parameters) {
      Maybe result;
      if (this.isValid(parameters)) {
         // Integer.parseInt runs while execute builds the stream, so a non-numeric key such as
         // "a1" throws NumberFormatException from execute itself rather than as a Maybe error. A
         // key "42" is passed as both "42" and 42. The last argument is "single" when isSingle is
         // set and null otherwise.
         result = this.coursesRepository.getFentaRio(this.localStateRepository.getStudentId(), parameters.getFilter(), parameters.getDateKey(), Integer.parseInt(parameters.getDateKey()), parameters.isSingle() ? "single" : null).toMaybe().map(it -> execute$lambda$0((DataWithException) it));
      } else {
         // An empty key never reaches the repository; the caller gets a Maybe that fails with this
         // message on subscription.
         result = Maybe.error(new Exception("GetFentaRioUseCase: Date key should not be empty"));
      }

      return result;
   }

   public final boolean isValid(FentaRioUseCase.FentaRioParams parameters) {
      // Only emptiness is checked: a null key throws NullPointerException here, and a blank or
      // non-numeric key passes.
      return parameters.getDateKey().length() > 0;
   }

   public static final DataWithException execute$lambda$0(DataWithException it) {
      return new DataWithException(it.getData(), it.getException());
   }

   public static final class FentaRioParams {
      public final CoursesQuery.QueryFilter filter;
      public final String dateKey;
      public final boolean isSingle;

      public FentaRioParams(CoursesQuery.QueryFilter filter, String dateKey, boolean isSingle) {
         super();
         this.filter = filter;
         this.dateKey = dateKey;
         this.isSingle = isSingle;
      }

      public final String getDateKey() {
         return this.dateKey;
      }

      public final CoursesQuery.QueryFilter getFilter() {
         return this.filter;
      }

      public final boolean isSingle() {
         return this.isSingle;
      }

      @Override
      public String toString() {
         return "Params(filter=" + this.filter + ", dateKey=" + this.dateKey + ", isSingle=" + this.isSingle + ')';
      }

      @Override
      public int hashCode() {
         int result = this.filter.hashCode();
         result = result * 31 + this.dateKey.hashCode();
         // After filter and key are combined with factor 31, the flag adds 1 when true and 0 when
         // false.
         int flag = this.isSingle ? 1 : 0;
         int flagHash = flag;
         if (flag != 0) {
            flagHash = 1;
         }

         return result + flagHash;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof FentaRioUseCase.FentaRioParams) {
               FentaRioUseCase.FentaRioParams that = (FentaRioUseCase.FentaRioParams)other;
               // Filters are compared by reference, not with equals.
               if (this.filter != that.filter) {
                  return false;
               }

               if (!Objects.equals(this.dateKey, that.dateKey)) {
                  return false;
               }

               if (this.isSingle == that.isSingle) {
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
