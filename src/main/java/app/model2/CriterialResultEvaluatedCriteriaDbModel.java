/*
 * Immutable pair of an optional level id and an optional point count for one evaluated criterion,
 * compared and hashed on both values.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CriterialResultEvaluatedCriteriaDbModel {
    public final Integer levelId;
    public final Integer points;

    /**
     * Both values are stored as given with no null checks; either or both may be null.
     */
    public CriterialResultEvaluatedCriteriaDbModel(Integer levelId, Integer points) {
        this.levelId = levelId;
        this.points = points;
    }

    public final Integer getLevelId() {
        return this.levelId;
    }

    public final Integer getPoints() {
        return this.points;
    }

    @Override
    public int hashCode() {
        Integer levelId = this.levelId;
        // Example: levelId 2 and points 3 give 2 * 31 + 3 = 65; if levelId is null the result is
        // just the points value.
        int levelIdHash = (levelId == null ? 0 : levelId.hashCode()) * 31;
        Integer points = this.points;
        return levelIdHash + (points != null ? points.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer levelId = this.levelId;
        Integer points = this.points;
        return "CriterialResultEvaluatedCriteriaDbModel(levelID=" + levelId + ", points=" + points + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriterialResultEvaluatedCriteriaDbModel)) {
            return false;
        }
        CriterialResultEvaluatedCriteriaDbModel criterialResultEvaluatedCriteriaDbModel = (CriterialResultEvaluatedCriteriaDbModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
        // are equal.
        if (!Intrinsics.areEqual(this.levelId, criterialResultEvaluatedCriteriaDbModel.levelId)) {
            return false;
        }
        return Intrinsics.areEqual(this.points, criterialResultEvaluatedCriteriaDbModel.points);
    }
}
