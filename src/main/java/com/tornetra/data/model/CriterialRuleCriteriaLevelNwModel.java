/*
 * Holds one level read by Gson: an id, a name, a description, a criterion id, points and a sort
 * value, all nullable. Every construction path reaches the six-argument constructor, which stores
 * values as given without checks. equals, hashCode and toString cover all six fields in
 * declaration order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CriterialRuleCriteriaLevelNwModel {
    @SerializedName("id")
    private final Integer id;
    @SerializedName("name")
    private final String name;
    @SerializedName("description")
    private final String description;
    @SerializedName("criterion_id")
    private final Integer criterionID;
    @SerializedName("points")
    private final Integer points;
    /**
     * Read from the sort_levels key; nothing in this class orders instances by it.
     */
    @SerializedName("sort_levels")
    private final Integer sortLevels;

    public CriterialRuleCriteriaLevelNwModel() {
        // Mask 63 is binary 111111, so all six fields default to null.
        this((Integer)null, (String)null, (String)null, (Integer)null, (Integer)null, (Integer)null, 63, (DefaultConstructorMarker)null);
    }

    public final Integer getCriterionID() {
        return this.criterionID;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPoints() {
        return this.points;
    }

    public final Integer getSortLevels() {
        return this.sortLevels;
    }

    /**
     * There are no null checks here, unlike the year check in the course models, so any field may
     * be null.
     */
    public CriterialRuleCriteriaLevelNwModel(Integer id, String name, String description, Integer criterionID, Integer points, Integer sortLevels) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
        this.criterionID = criterionID;
        this.points = points;
        this.sortLevels = sortLevels;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CriterialRuleCriteriaLevelNwModel(Integer id, String name, String description, Integer criterionID, Integer points, Integer sortLevels, int mask, DefaultConstructorMarker marker) {
        // Example: mask 18 (2 + 16) sets name and points to null and keeps the other four
        // arguments.
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? null : criterionID,
                (mask & 16) != 0 ? null : points,
                (mask & 32) != 0 ? null : sortLevels);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CriterialRuleCriteriaLevelNwModel) {
                CriterialRuleCriteriaLevelNwModel model = (CriterialRuleCriteriaLevelNwModel)other;
                // Each field compares null-safely through Intrinsics.areEqual. Two nulls match,
                // but a null against a set value does not.
                if (Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.description, model.description) && Intrinsics.areEqual(this.criterionID, model.criterionID) && Intrinsics.areEqual(this.points, model.points) && Intrinsics.areEqual(this.sortLevels, model.sortLevels)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The number and text locals are reused across fields. Each step adds a field's hash, 0
        // for null, then multiplies by 31; the last field skips the multiply, and overflow wraps
        // silently.
        int hash = 0;
        Integer number = this.id;
        hash = (number != null ? number.hashCode() : 0) * 31;
        String text = this.name;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.description;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        number = this.criterionID;
        hash = (hash + (number != null ? number.hashCode() : 0)) * 31;
        number = this.points;
        hash = (hash + (number != null ? number.hashCode() : 0)) * 31;
        number = this.sortLevels;
        return hash + (number != null ? number.hashCode() : 0);
    }

    public String toString() {
        Integer id = this.id;
        String name = this.name;
        String description = this.description;
        Integer criterionID = this.criterionID;
        Integer points = this.points;
        Integer sortLevels = this.sortLevels;
        // Null fields print as the text null, so a default instance reads id=null through
        // sortLevels=null.
        return "CriterialRuleCriteriaLevelNwModel(id=" + id + ", name=" + name + ", description=" + description + ", criterionID=" + criterionID + ", points=" + points + ", sortLevels=" + sortLevels + ")";
    }
}
