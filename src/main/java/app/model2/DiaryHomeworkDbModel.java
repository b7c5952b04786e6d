/*
 * Pairs a homework text value with a raw list of attached files and resources; both may be null,
 * and both take part in equality and hashing.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryHomeworkDbModel {
   public String value;
   public List filesAndResources;

   public DiaryHomeworkDbModel(String value, List filesAndResourses) {
      super();
      // No null checks are made here, so a null value or list is stored as is.
      this.value = value;
      this.filesAndResources = filesAndResourses;
   }

   public final List getFilesAndResources() {
      return this.filesAndResources;
   }

   public final String getValue() {
      return this.value;
   }
   
   @Override
   public String toString() {
      return "DiaryHomeworkDbModel(value=" + this.value + ", filesAndResources=" + this.filesAndResources + ")";
   }

   @Override
   public int hashCode() {
      // A null value hashes to 0, so an instance with both fields null has hash 0; value "a" with
      // a null list gives 97 * 31 = 3007.
      int result = this.value == null ? 0 : this.value.hashCode();
      result = result * 31 + (this.filesAndResources == null ? 0 : this.filesAndResources.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiaryHomeworkDbModel)) {
         return false;
      } else {
         DiaryHomeworkDbModel that = (DiaryHomeworkDbModel)other;
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.filesAndResources, that.filesAndResources)) {
               return false;
            }

            return true;
         }
      }
   }
}
