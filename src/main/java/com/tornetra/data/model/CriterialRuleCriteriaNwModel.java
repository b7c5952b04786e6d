/*
 * Holds one criterion of a rule as Gson reads it from JSON: an id, a name, a description, the
 * owning rule's id, a sort value, a point ceiling and a list of level models. Every field is final
 * and is set only through the constructors. The no-argument constructor passes an all-ones mask to
 * the mask constructor, which nulls each slot before the seven-argument constructor stores it.
 * equals, hashCode and toString cover the same seven fields in the same order, so two instances
 * that compare equal always hash alike.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CriterialRuleCriteriaNwModel {

    /**
     * 127 is binary 1111111, so all seven mask bits are set and each field starts as null. When
     * Gson builds the object through this constructor, any key missing from the JSON leaves its
     * field null.
     */
    public CriterialRuleCriteriaNwModel() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final String getDescription() {
        return description;
    }

    public final Integer getId() {
        return id;
    }

    public final List getLevels() {
        return levels;
    }

    public final Integer getMaxPoints() {
        return maxPoints;
    }

    public final String getName() {
        return name;
    }

    public final Integer getRuleID() {
        return ruleID;
    }

    public final Integer getSortCriteria() {
        return sortCriteria;
    }

    public CriterialRuleCriteriaNwModel(Integer id, String name, String description, Integer ruleID, Integer sortCriteria, Integer maxPoints, List<CriterialRuleCriteriaLevelNwModel> levels) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.ruleID = ruleID;
        this.sortCriteria = sortCriteria;
        this.maxPoints = maxPoints;
        this.levels = levels;
    }

    /**
     * Each mask bit, from 1 up to 64 in parameter order, swaps the matching argument for null, and
     * a clear bit keeps the passed value. For example, mask 6 (2 + 4) nulls name and description
     * and keeps the rest. The marker argument is never read.
     */
    public CriterialRuleCriteriaNwModel(Integer id, String name, String description, Integer ruleID, Integer sortCriteria, Integer maxPoints, List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : ruleID, (mask & 16) != 0 ? null : sortCriteria, (mask & 32) != 0 ? null : maxPoints, (mask & 64) != 0 ? null : list);
    }

    /**
     * Each annotation names the JSON key that Gson maps to the field below it. Renaming the Java
     * field leaves the wire format unchanged, but editing the string changes it.
     */
    @SerializedName("id")
    private final Integer id;
    @SerializedName("name")
    private final String name;
    @SerializedName("description")
    private final String description;
    @SerializedName("rule_id")
    private final Integer ruleID;
    @SerializedName("sort_criteria")
    private final Integer sortCriteria;
    @SerializedName("max_points")
    private final Integer maxPoints;
    @SerializedName("levels")
    private final List<CriterialRuleCriteriaLevelNwModel> levels;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriterialRuleCriteriaNwModel)) {
            return false;
        }
        CriterialRuleCriteriaNwModel criterialRuleCriteriaNwModel = (CriterialRuleCriteriaNwModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, and
        // otherwise calls equals. The levels list is therefore compared through each level's own
        // equals.
        if (!Intrinsics.areEqual(id, criterialRuleCriteriaNwModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, criterialRuleCriteriaNwModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, criterialRuleCriteriaNwModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(ruleID, criterialRuleCriteriaNwModel.ruleID)) {
            return false;
        }
        if (!Intrinsics.areEqual(sortCriteria, criterialRuleCriteriaNwModel.sortCriteria)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxPoints, criterialRuleCriteriaNwModel.maxPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(levels, criterialRuleCriteriaNwModel.levels)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int nullHash = 0;
        // Folds each field in as result * 31 + hash, using 0 for null. An instance with every
        // field null hashes to 0.
        int result = (id == null ? 0 : id.hashCode());
        result = 31 * result + ((name == null ? 0 : name.hashCode()));
        result = 31 * result + ((description == null ? 0 : description.hashCode()));
        result = 31 * result + ((ruleID == null ? 0 : ruleID.hashCode()));
        result = 31 * result + ((sortCriteria == null ? 0 : sortCriteria.hashCode()));
        result = 31 * result + ((maxPoints == null ? 0 : maxPoints.hashCode()));
        result = 31 * result + ((levels != null ? levels.hashCode() : nullHash));
        return result;
    }

    @Override
    public String toString() {
        return "CriterialRuleCriteriaNwModel(id=" + id + ", name=" + name + ", description=" + description + ", ruleID=" + ruleID + ", sortCriteria=" + sortCriteria + ", maxPoints=" + maxPoints + ", levels=" + levels + ")";
    }
}
