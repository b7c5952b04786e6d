/*
 * Immutable pair of a status string and a link for an online lesson. Both are required and final,
 * so equality and hashing use them without null guards.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

   public final class DiaryOnlineLessonDbModel {
      public final String status;
      public final String link;
      
      public DiaryOnlineLessonDbModel(String status, String link) {
         super();
         // Throws at construction if either value is null; because the fields are final, the
         // unguarded hashCode calls below can never meet null.
         Intrinsics.checkNotNullParameter(status, "status");
         Intrinsics.checkNotNullParameter(link, "link");
         this.status = status;
         this.link = link;
      }
      
      public final String getLink() {
         return this.link;
      }
      
      public final String getStatus() {
         return this.status;
      }
      
      @Override
      public String toString() {
         return "DiaryOnlineLessonDbModel(status=" + this.status + ", link=" + this.link + ")";
      }
      
      @Override
      public int hashCode() {
         // Example: status "a" (hash 97) and link "b" (hash 98) give 97 * 31 + 98 = 3105.
         int result = this.status.hashCode();
         result = result * 31 + this.link.hashCode();
         return result;
      }
      
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DiaryOnlineLessonDbModel)) {
            return false;
         } else {
            DiaryOnlineLessonDbModel that = (DiaryOnlineLessonDbModel)other;
            if (!Intrinsics.areEqual(this.status, that.status)) {
               return false;
            } else {
               if (!Intrinsics.areEqual(this.link, that.link)) {
                  return false;
               }
               
               return true;
            }
         }
      }
   }
