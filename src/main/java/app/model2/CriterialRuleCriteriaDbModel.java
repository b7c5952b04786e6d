/*
 * Holds one criteria entry of a CriterialRuleDbModel as a value object: id, name, description,
 * owning rule id, sort key, maximum points and an ordered list of
 * CriterialRuleCriteriaLevelDbModel levels. Every field may be null and is set once in the
 * constructor, and the getters return the stored references. equals, hashCode and toString walk
 * the same seven fields in the same order. Two instances are therefore equal only when each field,
 * including every level compared position by position, is equal.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are only shallowly immutable: the fields are final, but the levels list is kept by the
 * reference the caller passed in. A caller that later mutates that list also changes what this
 * object compares and hashes to.
 */
public final class CriterialRuleCriteriaDbModel {

    public final String description;

    public final Integer id;

    /**
     * Order in this list matters to equality, since List.equals compares elements position by
     * position; a null list equals only another null list.
     */
    public final List<CriterialRuleCriteriaLevelDbModel> levels;

    public final Integer maxPoints;

    public final String name;

    public final Integer ruleID;

    public final Integer sortCriteria;

    public CriterialRuleCriteriaDbModel(Integer id, String name, String description, Integer ruleID,
                                        Integer sortCriteria, Integer maxPoints, List<CriterialRuleCriteriaLevelDbModel> levels) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.ruleID = ruleID;
        this.sortCriteria = sortCriteria;
        this.maxPoints = maxPoints;
        this.levels = levels;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final List<CriterialRuleCriteriaLevelDbModel> getLevels() {
        return this.levels;
    }

    public final Integer getMaxPoints() {
        return this.maxPoints;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getRuleID() {
        return this.ruleID;
    }

    public final Integer getSortCriteria() {
        return this.sortCriteria;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CriterialRuleCriteriaDbModel)) {
            return false;
        } else {
            final CriterialRuleCriteriaDbModel that = (CriterialRuleCriteriaDbModel) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
            // value, so null fields never throw here.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ruleID, that.ruleID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortCriteria, that.sortCriteria)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxPoints, that.maxPoints)) {
                return false;
            } else if (!Intrinsics.areEqual(this.levels, that.levels)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field adds 0. With id 1 and every other field null, the fold gives 1 times 31 to
        // the sixth, 887503681. The fields follow the equals order so that equal objects hash
        // alike, and any overflow wraps silently in int arithmetic.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.ruleID == null ? 0 : this.ruleID.hashCode());
        result = result * 31 + (this.sortCriteria == null ? 0 : this.sortCriteria.hashCode());
        result = result * 31 + (this.maxPoints == null ? 0 : this.maxPoints.hashCode());
        result = result * 31 + (this.levels == null ? 0 : this.levels.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CriterialRuleCriteriaDbModel(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", ruleID=" + this.ruleID + ", sortCriteria=" + this.sortCriteria + ", maxPoints=" + this.maxPoints + ", levels=" + this.levels + ")";
    }

}
