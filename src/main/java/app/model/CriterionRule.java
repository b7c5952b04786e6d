/*
 * Represents a grading rule: its identifying data, a points flag, its maximum points and the list
 * of Criterion objects it contains. getEarnedPoints totals a student's score by asking each
 * criterion for its own points from the same CriterialResultEntity. Fields are set once in the
 * constructor, and any of them may be null. equals and hashCode cover all eleven fields, including
 * both timestamps and the criteria list, so two rules that differ only in updatedAt are unequal.
 */
package app.model;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CriterionRule {
   public final Integer id;
   public final String name;
   public final Boolean usePoints;
   public final Integer wayToSortLevels;
   public final Integer payloadId;
   public final Integer courseId;
   public final Integer authorId;
   public final Date createdAt;
   public final Date updatedAt;
   public final Integer maxPoints;
   /**
    * Criteria are kept in list order. A null list counts as no criteria when points are summed.
    */
   public final List<Criterion> criterias;

   public CriterionRule(Integer id, String name, Boolean usePoints, Integer wayToSortLevels, Integer payloadId, Integer courseId, Integer authorId, Date createdAt, Date updatedAt, Integer maxPoints, List<Criterion> criterias) {
      this.id = id;
      this.name = name;
      this.usePoints = usePoints;
      this.wayToSortLevels = wayToSortLevels;
      this.payloadId = payloadId;
      this.courseId = courseId;
      this.authorId = authorId;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.maxPoints = maxPoints;
      this.criterias = criterias;
   }

   public final List<Criterion> getCriterias() {
      return this.criterias;
   }

   public final Integer getMaxPoints() {
      return this.maxPoints;
   }

   /**
    * Sums Criterion.getEarnedPoints over the list in order. A null list returns 0 once the
    * parameter null check has passed.
    */
   public final int getEarnedPoints(CriterialResultEntity criterialResults) {
      Intrinsics.checkNotNullParameter(criterialResults, "criterialResults");
      List<Criterion> criterias = this.criterias;
      int total;
      if (criterias != null) {
         total = 0;
         for (Criterion criterion : criterias) {
            total += criterion.getEarnedPoints(criterialResults);
         }
      } else {
         total = 0;
      }

      // Each criterion contributes -1 when the result has no entry for it, and only the final sum
      // is clamped at 0. Earned values 5, -1 and -1 give 3, while two criteria with no entries
      // give -2, which is returned as 0.
      return total >= 0 ? total : 0;
   }

   public final Boolean getUsePoints() {
      return this.usePoints;
   }

   /**
    * Compares fields in declaration order with null-safe equality and stops at the first mismatch.
    * The criteria lists are compared element by element, in order, using Criterion.equals.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CriterionRule)) {
         return false;
      } else {
         CriterionRule that = (CriterionRule)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.usePoints, that.usePoints)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wayToSortLevels, that.wayToSortLevels)) {
            return false;
         } else if (!Intrinsics.areEqual(this.payloadId, that.payloadId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authorId, that.authorId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxPoints, that.maxPoints)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.criterias, that.criterias);
         }
      }
   }

   /**
    * Uses the same multiply-by-31 scheme over eleven fields, with 0 for nulls. The int arithmetic
    * wraps silently on overflow.
    */
   @Override
   public int hashCode() {
      int result;
      if (this.id == null) {
         result = 0;
      } else {
         result = this.id.hashCode();
      }

      result = result * 31;
      int fieldHash;
      if (this.name == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.name.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.usePoints == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.usePoints.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.wayToSortLevels == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.wayToSortLevels.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.payloadId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.payloadId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.courseId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.courseId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.authorId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.authorId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.createdAt == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.createdAt.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.updatedAt == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.updatedAt.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.maxPoints == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.maxPoints.hashCode();
      }

      result = (result + fieldHash) * 31;
      fieldHash = 0;
      if (this.criterias != null) {
         fieldHash = this.criterias.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public String toString() {
      // Includes each criterion's own toString through the list, so the output grows with the
      // number of criteria and levels.
      return "CriterialRuleEntity(id=" + this.id + ", name=" + this.name + ", usePoints=" + this.usePoints + ", wayToSortLevels=" + this.wayToSortLevels + ", payloadID=" + this.payloadId + ", courseID=" + this.courseId + ", authorID=" + this.authorId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", maxPoints=" + this.maxPoints + ", criterias=" + this.criterias + ")";
   }
}
