/*
 * Holds a rule as Gson reads it from JSON: ids for the rule, its payload, course and author, plus
 * a name, a points flag, a level-sort value, a point ceiling, two timestamps kept as raw strings
 * and a list of criterion models. Instances don't change after construction, and the no-argument
 * and mask constructors both lead into the eleven-argument constructor. equals and hashCode walk
 * the same eleven fields in declaration order. Comparing or hashing a rule therefore also compares
 * or hashes each nested criterion and, through those, their levels.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CriterialRuleNwModel {

    /**
     * 2047 is 2^11 - 1, one bit per field, so every field starts as null.
     */
    public CriterialRuleNwModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public final Integer getAuthorID() {
        return authorID;
    }

    public final Integer getCourseID() {
        return courseID;
    }

    /**
     * The timestamp is returned exactly as received, and nothing in this class parses or checks
     * its format.
     */
    public final String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the held list reference itself, not a copy. Its type is a raw List, so callers must
     * cast its elements to CriterialRuleCriteriaNwModel.
     */
    public final List getCriterias() {
        return criterias;
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getMaxPoints() {
        return maxPoints;
    }

    public final String getName() {
        return name;
    }

    public final Integer getPayloadID() {
        return payloadID;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * This is a boxed Boolean, so it has three states: true, false, or null when no value was
     * stored.
     */
    public final Boolean getUsePoints() {
        return usePoints;
    }

    public final Integer getWayToSortLevels() {
        return wayToSortLevels;
    }

    public CriterialRuleNwModel(Integer id, String name, Boolean usePoints, Integer wayToSortLevels, Integer payloadID, Integer courseID, Integer authorID, String createdAt, String updatedAt, Integer maxPoints, List<CriterialRuleCriteriaNwModel> criterias) {
        this.id = id;
        this.name = name;
        this.usePoints = usePoints;
        this.wayToSortLevels = wayToSortLevels;
        this.payloadID = payloadID;
        this.courseID = courseID;
        this.authorID = authorID;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.maxPoints = maxPoints;
        this.criterias = criterias;
    }

    /**
     * Bits 1, 2, 4 and so on up to 1024 run across the eleven parameters in order, and each set
     * bit swaps its argument for null. For example, mask 1536 (512 + 1024) nulls only maxPoints
     * and the criteria list. The marker is unused.
     */
    public CriterialRuleNwModel(Integer id, String name, Boolean usePoints, Integer wayToSortLevels, Integer payloadID, Integer courseID, Integer authorID, String createdAt, String updatedAt, Integer maxPoints, List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : usePoints, (mask & 8) != 0 ? null : wayToSortLevels, (mask & 16) != 0 ? null : payloadID, (mask & 32) != 0 ? null : courseID, (mask & 64) != 0 ? null : authorID, (mask & 128) != 0 ? null : createdAt, (mask & 256) != 0 ? null : updatedAt, (mask & 512) != 0 ? null : maxPoints, (mask & 1024) != 0 ? null : list);
    }

    @SerializedName("id")
    private final Integer id;
    @SerializedName("name")
    private final String name;
    @SerializedName("use_points")
    private final Boolean usePoints;
    @SerializedName("way_to_sort_levels")
    private final Integer wayToSortLevels;
    @SerializedName("payload_id")
    private final Integer payloadID;
    @SerializedName("course_id")
    private final Integer courseID;
    @SerializedName("author_id")
    private final Integer authorID;
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("updated_at")
    private final String updatedAt;
    @SerializedName("max_points")
    private final Integer maxPoints;
    /**
     * The JSON key is criteria while the field and its getter use criterias. Gson maps by the key
     * string, not by the field name.
     */
    @SerializedName("criteria")
    private final List<CriterialRuleCriteriaNwModel> criterias;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriterialRuleNwModel)) {
            return false;
        }
        CriterialRuleNwModel criterialRuleNwModel = (CriterialRuleNwModel) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch. A null field matches only null.
        if (!Intrinsics.areEqual(id, criterialRuleNwModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, criterialRuleNwModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(usePoints, criterialRuleNwModel.usePoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(wayToSortLevels, criterialRuleNwModel.wayToSortLevels)) {
            return false;
        }
        if (!Intrinsics.areEqual(payloadID, criterialRuleNwModel.payloadID)) {
            return false;
        }
        if (!Intrinsics.areEqual(courseID, criterialRuleNwModel.courseID)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorID, criterialRuleNwModel.authorID)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, criterialRuleNwModel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, criterialRuleNwModel.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxPoints, criterialRuleNwModel.maxPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(criterias, criterialRuleNwModel.criterias)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int nullHash = 0;
        // Uses the same 31-based fold as the criterion model over eleven fields, with null adding
        // 0. For example, with only id = 1 and every other field null, the result is 1 * 31^10,
        // wrapped by int arithmetic.
        int result = (id == null ? 0 : id.hashCode());
        result = 31 * result + ((name == null ? 0 : name.hashCode()));
        result = 31 * result + ((usePoints == null ? 0 : usePoints.hashCode()));
        result = 31 * result + ((wayToSortLevels == null ? 0 : wayToSortLevels.hashCode()));
        result = 31 * result + ((payloadID == null ? 0 : payloadID.hashCode()));
        result = 31 * result + ((courseID == null ? 0 : courseID.hashCode()));
        result = 31 * result + ((authorID == null ? 0 : authorID.hashCode()));
        result = 31 * result + ((createdAt == null ? 0 : createdAt.hashCode()));
        result = 31 * result + ((updatedAt == null ? 0 : updatedAt.hashCode()));
        result = 31 * result + ((maxPoints == null ? 0 : maxPoints.hashCode()));
        result = 31 * result + ((criterias != null ? criterias.hashCode() : nullHash));
        return result;
    }

    @Override
    public String toString() {
        // Nested criteria print through the list's toString, so the output grows with the number
        // of criteria and levels.
        return "CriterialRuleNwModel(id=" + id + ", name=" + name + ", usePoints=" + usePoints + ", wayToSortLevels=" + wayToSortLevels + ", payloadID=" + payloadID + ", courseID=" + courseID + ", authorID=" + authorID + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", maxPoints=" + maxPoints + ", criterias=" + criterias + ")";
    }
}
