/*
 * Holds a nullable level id and a nullable point count, read by Gson from the level_id and points
 * keys, with equals, hashCode and toString built from both fields.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CriterialResultEvaluatedCriteriaNwModel {
    @SerializedName("level_id")
    private final Integer levelID;
    @SerializedName("points")
    private final Integer points;

    public CriterialResultEvaluatedCriteriaNwModel() {
        // Mask 3 sets both bits, so both fields default to null.
        this((Integer)null, (Integer)null, 3, (DefaultConstructorMarker)null);
    }

    public final Integer getLevelID() {
        return this.levelID;
    }

    public final Integer getPoints() {
        return this.points;
    }

    public CriterialResultEvaluatedCriteriaNwModel(Integer levelID, Integer points) {
        super();
        this.levelID = levelID;
        this.points = points;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CriterialResultEvaluatedCriteriaNwModel(Integer levelID, Integer points, int mask, DefaultConstructorMarker marker) {
        // With mask 2, for example, levelID is kept and points becomes null.
        this((mask & 1) != 0 ? null : levelID,
                (mask & 2) != 0 ? null : points);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CriterialResultEvaluatedCriteriaNwModel) {
                CriterialResultEvaluatedCriteriaNwModel model = (CriterialResultEvaluatedCriteriaNwModel)other;
                // Intrinsics.areEqual treats two nulls as equal, so two default-built instances
                // compare equal.
                if (Intrinsics.areEqual(this.levelID, model.levelID) && Intrinsics.areEqual(this.points, model.points)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int hash = 0;
        Integer value = this.levelID;
        // Integer.hashCode is the value itself, so levelID 2 and points 5 give 2 * 31 + 5 = 67. A
        // null field adds 0.
        hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.points;
        return hash + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        Integer levelID = this.levelID;
        Integer points = this.points;
        return "CriterialResultEvaluatedCriteriaNwModel(levelID=" + levelID + ", points=" + points + ")";
    }
}
