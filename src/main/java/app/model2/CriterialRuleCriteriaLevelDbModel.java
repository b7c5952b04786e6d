/*
 * Holds one level of a criteria entry as a value object with id, name, description, criterion id,
 * points and a sort key, each a nullable Integer or String. The constructor assigns each field
 * once without checks, and the getters return the values unchanged. equals, hashCode and toString
 * use the same six fields in constructor order. A field added to the class has to be added to all
 * three to keep equal objects hashing alike.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CriterialRuleCriteriaLevelDbModel {

    /**
     * Stored as given; nothing here checks it against the id of the criteria entry whose levels
     * list holds this level.
     */
    public final Integer criterionID;

    public final String description;

    public final Integer id;

    public final String name;

    public final Integer points;

    public final Integer sortLevels;

    public CriterialRuleCriteriaLevelDbModel(Integer id, String name, String description,
                                             Integer criterionID, Integer points, Integer sortLevels) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.criterionID = criterionID;
        this.points = points;
        this.sortLevels = sortLevels;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CriterialRuleCriteriaLevelDbModel)) {
            return false;
        } else {
            CriterialRuleCriteriaLevelDbModel criterialRuleCriteriaLevelDbModel2 =
                    (CriterialRuleCriteriaLevelDbModel) obj;
            // Fields are compared in constructor order and the first mismatch returns false; two
            // nulls in the same field count as equal.
            if (!Intrinsics.areEqual(this.id, criterialRuleCriteriaLevelDbModel2.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, criterialRuleCriteriaLevelDbModel2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, criterialRuleCriteriaLevelDbModel2.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.criterionID, criterialRuleCriteriaLevelDbModel2.criterionID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.points, criterialRuleCriteriaLevelDbModel2.points)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortLevels, criterialRuleCriteriaLevelDbModel2.sortLevels)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // This is the nested form of the 31-multiplier fold. With id 1 and the rest null it yields
        // 31 to the fifth, 28629151. With every field null it yields 0, so all such levels share
        // one hash.
        return ((((((
                this.id == null ? 0 : this.id.hashCode()) * 31 +
                (this.name == null ? 0 : this.name.hashCode())) * 31 +
                (this.description == null ? 0 : this.description.hashCode())) * 31 +
                (this.criterionID == null ? 0 : this.criterionID.hashCode())) * 31 +
                (this.points == null ? 0 : this.points.hashCode())) * 31 +
                (this.sortLevels == null ? 0 : this.sortLevels.hashCode()));
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation converts them rather
        // than throwing.
        return "CriterialRuleCriteriaLevelDbModel(id=" +
                this.id +
                ", name=" +
                this.name +
                ", description=" +
                this.description +
                ", criterionID=" +
                this.criterionID +
                ", points=" +
                this.points +
                ", sortLevels=" +
                this.sortLevels +
                ")";
    }
}
