/*
 * Search use case that forwards a search string to the schools repository and returns its Single.
 * The base class calls buildSingle with untyped params, and these are expected to be SearchParams.
 * SearchParams wraps the non-null string and compares by value.
 */
package school.search;

import io.reactivex.Single;
import app.repository.SchoolsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.usecase.SingleUseCase;

public final class SchoolSearchUseCase extends SingleUseCase {
   public final SchoolsRepository schoolsRepository;

   public SchoolSearchUseCase(SchoolsRepository schoolsRepository) {
      Intrinsics.checkNotNullParameter(schoolsRepository, "schoolsRepository");
      this.schoolsRepository = schoolsRepository;
   }

   @Override
   public Single buildSingle(Object params) {
      return this.searchSchools((SearchParams)params);
   }

   public Single searchSchools(SearchParams parameters) {
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      // No trimming or filtering is done here; the string is passed to the repository as given.
      return this.schoolsRepository.searchSchools(parameters.getSearchString());
   }

   /**
    * A value holder with equality, hash and text based only on searchString; the constructor
    * rejects null, so hashCode never sees a null.
    */
   public static final class SearchParams {
      public final String searchString;

      public SearchParams(String searchString) {
         Intrinsics.checkNotNullParameter(searchString, "searchString");
         this.searchString = searchString;
      }

      /**
       * Returns true for the same instance, or for another SearchParams with an equal string, and
       * false otherwise, including for null.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SearchParams) {
               SearchParams params = (SearchParams)other;
               if (Intrinsics.areEqual(this.searchString, params.searchString)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public final String getSearchString() {
         return this.searchString;
      }

      public int hashCode() {
         return this.searchString.hashCode();
      }

      public String toString() {
         // The text label is "Params" rather than the class name.
         return "Params(searchString=" + this.searchString + ")";
      }
   }
}
