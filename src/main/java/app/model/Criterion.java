/*
 * Describes one grading criterion and its levels, and reads a student's result for it out of a
 * CriterialResultEntity. getEarnedLevelId and getEarnedPoints look up the result entry keyed by
 * the criterion id as a string. getEarnedLevelNumber and getEarnedLevelName then match that
 * entry's level id against the CriterionLevel values in the levels map. getEarnedLevelNumber first
 * ranks the levels by points through CriterionComparator, while getEarnedLevelName scans them in
 * map order. CriterionRule sums getEarnedPoints over its criteria, so the -1 returned for a
 * missing entry counts toward that total.
 */
package app.model;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Criterion {
   public final Integer criterionId;
   public final String name;
   public final String description;
   public final Integer ruleId;
   public final Integer sortCriteria;
   public final Integer maxPoints;
   /**
    * Every method that reads this map casts its values to CriterionLevel; the keys are never read
    * here. A null map makes the level number 0 and the level name empty.
    */
   public final Map<?, ?> levels;

   public Criterion(Integer criterionId, String name, String description, Integer ruleId, Integer sortCriteria, Integer maxPoints, Map<?, ?> levels) {
      this.criterionId = criterionId;
      this.name = name;
      this.description = description;
      this.ruleId = ruleId;
      this.sortCriteria = sortCriteria;
      this.maxPoints = maxPoints;
      this.levels = levels;
   }

   public final String getDescription() {
      return this.description;
   }

   public final int getEarnedLevelId(CriterialResultEntity criterialResults) {
      Intrinsics.checkNotNullParameter(criterialResults, "criterialResults");
      // String.valueOf turns a null criterionId into the text "null", so the lookup key is always
      // a string. A missing entry yields null, and the level id falls back to 0.
      LevelPoints evaluated = (LevelPoints)criterialResults.getEvaluatedCriterias().get(String.valueOf(this.criterionId));
      int levelId;
      if (evaluated != null) {
         levelId = evaluated.getLevelId();
      } else {
         levelId = 0;
      }

      return levelId;
   }

   // 1-based position of the earned level among the levels ordered by points, or 0 if none matches.
   public final int getEarnedLevelNumber(CriterialResultEntity criterialResults) {
      Intrinsics.checkNotNullParameter(criterialResults, "criterialResults");
      int earnedLevelId = this.getEarnedLevelId(criterialResults);
      Map levels = this.levels;
      Object found = null;
      List levelList;
      List sortedLevels;
      Iterable indexedLevels;
      // Each map entry becomes a Pair, and the pairs are sorted by ascending points. Levels worth
      // 5, 0 and 10 points end up in the order 0, 5, 10, so earning the 10-point level gives index
      // 2 and a returned number of 3. The sort is stable, so levels with equal points keep their
      // map order.
      if (levels != null && (levelList = MapsKt.toList(levels)) != null && (sortedLevels = CollectionsKt.sortedWith((Iterable)levelList, new CriterionComparator())) != null) {
         indexedLevels = CollectionsKt.withIndex((Iterable)sortedLevels);
      } else {
         indexedLevels = null;
      }

      if (indexedLevels != null) {
         for (Object element : indexedLevels) {
            Integer levelId = ((CriterionLevel)((Pair)((IndexedValue)element).getValue()).getSecond()).getLevelId();
            // A level with a null id never matches. The first match in sorted order wins, so
            // duplicate level ids resolve to the one with the fewest points.
            if (levelId != null && levelId == earnedLevelId) {
               found = element;
               break;
            }
         }

         IndexedValue match = (IndexedValue)found;
         return match != null ? match.getIndex() + 1 : 0;
      } else {
         return 0;
      }
   }

   public final String getEarnedLevelName(CriterialResultEntity criterialResults) {
      Intrinsics.checkNotNullParameter(criterialResults, "criterialResults");
      int earnedLevelId = this.getEarnedLevelId(criterialResults);
      Map levels = this.levels;
      Pair match = null;
      if (levels != null) {
         List levelList = MapsKt.toList(levels);
         if (levelList != null) {
            // Unlike getEarnedLevelNumber, this scans the entries in the map's own iteration
            // order, so with duplicate level ids the first entry the map yields wins.
            for (Object element : levelList) {
               Integer levelId = ((CriterionLevel)((Pair)element).getSecond()).getLevelId();
               if (levelId != null && levelId == earnedLevelId) {
                  match = (Pair)element;
                  break;
               }
            }
         }
      }

      // An absent match, a null level value and a null name all produce the empty string rather
      // than null.
      if (match != null) {
         CriterionLevel level = (CriterionLevel)match.getSecond();
         if (level != null) {
            String levelName = level.getName();
            if (levelName != null) {
               return levelName;
            }
         }
      }

      return "";
   }

   public final Map<?, ?> getLevels() {
      return this.levels;
   }

   /**
    * Compares all seven fields with null-safe equality, stopping at the first difference. levels
    * is compared as a whole map, so the outcome depends on CriterionLevel.equals for the values.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Criterion)) {
         return false;
      } else {
         Criterion that = (Criterion)other;
         if (!Intrinsics.areEqual(this.criterionId, that.criterionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ruleId, that.ruleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sortCriteria, that.sortCriteria)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxPoints, that.maxPoints)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.levels, that.levels);
         }
      }
   }

   public final Integer getMaxPoints() {
      return this.maxPoints;
   }

   public final String getName() {
      return this.name;
   }

   public final int getEarnedPoints(CriterialResultEntity criterialResults) {
      Intrinsics.checkNotNullParameter(criterialResults, "criterialResults");
      LevelPoints evaluated = (LevelPoints)criterialResults.getEvaluatedCriterias().get(String.valueOf(this.criterionId));
      int points;
      if (evaluated != null) {
         points = evaluated.getPoints();
      } else {
         // -1 marks a criterion with no result entry. CriterionRule.getEarnedPoints adds it into
         // its sum and clamps only the final total at 0.
         points = -1;
      }

      return points;
   }

   /**
    * Folds the fields in declaration order as (result + fieldHash) * 31, using 0 for each null
    * field. A criterion with only criterionId 1 set hashes to 31^6, which is 887503681; larger
    * values wrap silently in int arithmetic.
    */
   @Override
   public int hashCode() {
      int result;
      if (this.criterionId == null) {
         result = 0;
      } else {
         result = this.criterionId.hashCode();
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
      if (this.ruleId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.ruleId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.sortCriteria == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.sortCriteria.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.maxPoints == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.maxPoints.hashCode();
      }

      result = (result + fieldHash) * 31;
      fieldHash = 0;
      if (this.levels != null) {
         fieldHash = this.levels.hashCode();
      }

      return result + fieldHash;
   }

   public final Integer getSortCriteria() {
      return this.sortCriteria;
   }

   @Override
   public String toString() {
      // The printed label and field names differ from the class and field names, so output reads
      // CriterialRuleCriteriaEntity, id and ruleID.
      return "CriterialRuleCriteriaEntity(id=" + this.criterionId + ", name=" + this.name + ", description=" + this.description + ", ruleID=" + this.ruleId + ", sortCriteria=" + this.sortCriteria + ", maxPoints=" + this.maxPoints + ", levels=" + this.levels + ")";
   }

   // Orders level entries by their points, a missing value counting as 0.
   public static final class CriterionComparator implements Comparator {
      @Override
      public final int compare(Object first, Object second) {
         Integer points = ((CriterionLevel)((Pair)first).getSecond()).getPoints();
         Integer firstPoints = points != null ? points.intValue() : 0;
         Integer otherPoints = ((CriterionLevel)((Pair)second).getSecond()).getPoints();
         return ComparisonsKt.compareValues(firstPoints, otherPoints != null ? otherPoints.intValue() : 0);
      }
   }
}
