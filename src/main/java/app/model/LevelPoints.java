/*
 * Records the level id and points that a result assigns to one criterion. Criterion reads both
 * values through getEarnedLevelId and getEarnedPoints.
 */
package app.model;

public final class LevelPoints {
   public final int levelId;
   public final int points;

   public LevelPoints(int levelID, int points) {
      this.levelId = levelID;
      this.points = points;
   }

   public final int getLevelId() {
      return this.levelId;
   }

   public final int getPoints() {
      return this.points;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LevelPoints)) {
         return false;
      } else {
         LevelPoints that = (LevelPoints)other;
         if (this.levelId != that.levelId) {
            return false;
         } else {
            return this.points == that.points;
         }
      }
   }

   @Override
   public int hashCode() {
      // Level 2 with 5 points hashes to 2 * 31 + 5, which is 67.
      return this.levelId * 31 + this.points;
   }

   @Override
   public String toString() {
      // Printed under the label CriterialResultEvaluatedCriteriaEntity.
      return "CriterialResultEvaluatedCriteriaEntity(levelID=" + this.levelId + ", points=" + this.points + ")";
   }
}
