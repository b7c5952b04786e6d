/*
 * Groups a student's update entries into a latest list and an old list under a required student
 * id. All three values are checked for null at construction. Equality and hashing then use them
 * without null guards.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesDbModel {
   public final String studentId;
   /**
    * Reassignable public field; hashCode and equals rely on it still being non-null, as the
    * constructor required.
    */
   public List latest;
   public List old;

   public UpdatesDbModel(String studentId, List latest, List old) {
      super();
      Intrinsics.checkNotNullParameter(studentId, "studentId");
      Intrinsics.checkNotNullParameter(latest, "latest");
      Intrinsics.checkNotNullParameter(old, "old");
      this.studentId = studentId;
      this.latest = latest;
      this.old = old;
   }

   public final List getLatest() {
      return this.latest;
   }

   public final List getOld() {
      return this.old;
   }

   public final String getStudentId() {
      return this.studentId;
   }
   
   @Override
   public String toString() {
      return "UpdatesDbModel(studentId=" + this.studentId + ", latest=" + this.latest + ", old=" + this.old + ")";
   }

   @Override
   public int hashCode() {
      // Example: two instances with the same id and empty latest and old lists are equal and share
      // a hash, since an empty list always hashes to 1.
      int result = this.studentId.hashCode();
      result = result * 31 + this.latest.hashCode();
      result = result * 31 + this.old.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdatesDbModel)) {
         return false;
      } else {
         UpdatesDbModel that = (UpdatesDbModel)other;
         if (!Intrinsics.areEqual(this.studentId, that.studentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latest, that.latest)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.old, that.old)) {
               return false;
            }

            return true;
         }
      }
   }

}
