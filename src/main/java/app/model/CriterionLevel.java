/*
 * Holds one level of a criterion as a value whose fields are set once in the constructor and never
 * changed. Criterion ranks these levels by points, treating null as 0, and matches levelId against
 * the level id stored in a LevelPoints result. name is what getEarnedLevelName returns. The
 * constructor accepts null for every field, and equals, hashCode and toString handle each null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CriterionLevel {
   public final Integer levelId;
   public final String name;
   public final String description;
   public final Integer criterionId;
   public final Integer points;
   public final Integer sortOrder;

   public CriterionLevel(Integer levelId, String name, String description, Integer criterionId, Integer points, Integer sortOrder) {
      this.levelId = levelId;
      this.name = name;
      this.description = description;
      this.criterionId = criterionId;
      this.points = points;
      this.sortOrder = sortOrder;
   }

   public final String getDescription() {
      return this.description;
   }

   public final Integer getLevelId() {
      return this.levelId;
   }

   public final String getName() {
      return this.name;
   }

   public final Integer getPoints() {
      return this.points;
   }

   public final Integer getSortOrder() {
      return this.sortOrder;
   }

   /**
    * Two levels are equal only when all six fields match by null-safe comparison. Criterion.equals
    * depends on this when it compares level maps.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CriterionLevel)) {
         return false;
      } else {
         CriterionLevel that = (CriterionLevel)other;
         if (!Intrinsics.areEqual(this.levelId, that.levelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.criterionId, that.criterionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.points, that.points)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sortOrder, that.sortOrder);
         }
      }
   }

   /**
    * Builds the hash as (result + next field's hash) * 31 in declaration order, using 0 for null.
    * A level with only levelId 2 set hashes to 2 * 31^5, which is 57258302.
    */
   @Override
   public int hashCode() {
      int result;
      if (this.levelId == null) {
         result = 0;
      } else {
         result = this.levelId.hashCode();
      }

      result = result * 31;
      int fieldHash;
      if (this.name == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.name.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.description == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.description.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.criterionId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.criterionId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.points == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.points.hashCode();
      }

      result = (result + fieldHash) * 31;
      fieldHash = 0;
      if (this.sortOrder != null) {
         fieldHash = this.sortOrder.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public String toString() {
      // The printed label uses sortLevels for the sortOrder field and id for levelId.
      return "CriterialRuleCriteriaLevelEntity(id=" + this.levelId + ", name=" + this.name + ", description=" + this.description + ", criterionID=" + this.criterionId + ", points=" + this.points + ", sortLevels=" + this.sortOrder + ")";
   }
}
