/*
 * Holds a criteria rule as the top of a three-level tree: the rule keeps a list of
 * CriterialRuleCriteriaDbModel entries, and each entry keeps a list of
 * CriterialRuleCriteriaLevelDbModel levels. All eleven fields may be null and are assigned once in
 * the constructor. equals, hashCode and toString descend into that tree through the list methods.
 * Comparing, hashing or printing a rule therefore visits every criteria entry and every level
 * beneath it.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only shallowly immutable: the fields are final, but the criterias list is kept by the reference
 * passed in, so outside changes to that list show up in equals and hashCode.
 */
public final class CriterialRuleDbModel {

    public final Integer authorID;

    public final Integer courseID;

    /**
     * createdAt and updatedAt are plain strings compared with String.equals, so two different
     * spellings of the same moment make two rules unequal.
     */
    public final String createdAt;

    public final List<CriterialRuleCriteriaDbModel> criterias;

    public final Integer id;

    public final Integer maxPoints;

    public final String name;

    public final Integer payloadID;

    public final String updatedAt;

    /**
     * This is a Boolean wrapper that may be null; unboxing it straight into a boolean throws a
     * NullPointerException, so callers must test for null first.
     */
    public final Boolean usePoints;

    public final Integer wayToSortLevels;

    public CriterialRuleDbModel(Integer id, String name, Boolean usePoints, Integer wayToSortLevels,
                                Integer payloadID, Integer courseID, Integer authorID, String createdAt, String updatedAt, Integer maxPoints,
                                List<CriterialRuleCriteriaDbModel> criterias) {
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

    public final Integer getAuthorID() {
        return this.authorID;
    }

    public final Integer getCourseID() {
        return this.courseID;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final List<CriterialRuleCriteriaDbModel> getCriterias() {
        return this.criterias;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getMaxPoints() {
        return this.maxPoints;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPayloadID() {
        return this.payloadID;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final Boolean getUsePoints() {
        return this.usePoints;
    }

    public final Integer getWayToSortLevels() {
        return this.wayToSortLevels;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CriterialRuleDbModel)) {
            return false;
        } else {
            CriterialRuleDbModel criterialRuleDbModel2 = (CriterialRuleDbModel) obj;
            // Checks follow constructor order. The last one, on criterias, compares every nested
            // criteria entry and its levels, and it runs only after all scalar fields have
            // matched.
            if (!Intrinsics.areEqual(this.id, criterialRuleDbModel2.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, criterialRuleDbModel2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usePoints, criterialRuleDbModel2.usePoints)) {
                return false;
            } else if (!Intrinsics.areEqual(this.wayToSortLevels, criterialRuleDbModel2.wayToSortLevels)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payloadID, criterialRuleDbModel2.payloadID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.courseID, criterialRuleDbModel2.courseID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.authorID, criterialRuleDbModel2.authorID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, criterialRuleDbModel2.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, criterialRuleDbModel2.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxPoints, criterialRuleDbModel2.maxPoints)) {
                return false;
            } else if (!Intrinsics.areEqual(this.criterias, criterialRuleDbModel2.criterias)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Eleven fields are folded with multiplier 31, with nulls counted as 0. The id term is
        // multiplied by 31 ten times and overflows int, wrapping around; only agreement with
        // equals matters for hashing.
        return (((((((((((
                this.id == null ? 0 : this.id.hashCode()) * 31
                + (this.name == null ? 0 : this.name.hashCode())) * 31
                + (this.usePoints == null ? 0 : this.usePoints.hashCode())) * 31
                + (this.wayToSortLevels == null ? 0 : this.wayToSortLevels.hashCode())) * 31
                + (this.payloadID == null ? 0 : this.payloadID.hashCode())) * 31
                + (this.courseID == null ? 0 : this.courseID.hashCode())) * 31
                + (this.authorID == null ? 0 : this.authorID.hashCode())) * 31
                + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31
                + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31
                + (this.maxPoints == null ? 0 : this.maxPoints.hashCode())) * 31
                + (this.criterias == null ? 0 : this.criterias.hashCode()));
    }

    @Override
    public String toString() {
        // The output includes the whole criterias list, which prints each entry and its levels
        // through their own toString, so its length grows with the tree.
        return "CriterialRuleDbModel"
                + "(id="
                + this.id
                + ", name="
                + this.name
                + ", usePoints="
                + this.usePoints
                + ", wayToSortLevels="
                + this.wayToSortLevels
                + ", payloadID="
                + this.payloadID
                + ", courseID="
                + this.courseID
                + ", authorID="
                + this.authorID
                + ", createdAt="
                + this.createdAt
                + ", updatedAt="
                + this.updatedAt
                + ", maxPoints="
                + this.maxPoints
                + ", criterias="
                + this.criterias
                + ")";
    }

}
