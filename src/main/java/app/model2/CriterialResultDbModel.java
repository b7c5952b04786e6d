/*
 * Immutable result of a criteria-based assessment: optional maximum and earned points, a map of
 * evaluated criteria keyed by string and a list of results. All four fields are nullable and all
 * take part in equals, hashCode and toString, so map and list contents are compared through their
 * own equals. A second constructor lets callers pass a bit mask that blanks out chosen arguments
 * before the main constructor runs.
 */
package app.model2;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CriterialResultDbModel {
    public final Integer maxPoints;
    public final Integer resultPoints;
    /**
     * Values are CriterialResultEvaluatedCriteriaDbModel entries, but the constructor accepts a
     * raw Map, so element types are not checked when the object is built.
     */
    public final Map<String, CriterialResultEvaluatedCriteriaDbModel> evaluatedCriterias;
    public final List results;

    public CriterialResultDbModel(Integer maxPoints, Integer resultPoints, Map evaluatedCriterias, List results) {
        this.maxPoints = maxPoints;
        this.resultPoints = resultPoints;
        this.evaluatedCriterias = evaluatedCriterias;
        this.results = results;
    }

    public final Map getEvaluatedCriterias() {
        return this.evaluatedCriterias;
    }

    public final Integer getMaxPoints() {
        return this.maxPoints;
    }

    public final Integer getResultPoints() {
        return this.resultPoints;
    }

    @Override
    public int hashCode() {
        Integer maxPoints = this.maxPoints;
        // A null maxPoints contributes 0; Integer.hashCode is the value itself, so maxPoints 10
        // gives 310 before resultPoints is added.
        int maxPointsHash = (maxPoints == null ? 0 : maxPoints.hashCode()) * 31;
        Integer resultPoints = this.resultPoints;
        int resultPointsHash = (maxPointsHash + (resultPoints == null ? 0 : resultPoints.hashCode())) * 31;
        Map evaluatedCriterias = this.evaluatedCriterias;
        int evaluatedCriteriasHash = (resultPointsHash + (evaluatedCriterias == null ? 0 : evaluatedCriterias.hashCode())) * 31;
        List results = this.results;
        return evaluatedCriteriasHash + (results != null ? results.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer maxPoints = this.maxPoints;
        Integer resultPoints = this.resultPoints;
        Map evaluatedCriterias = this.evaluatedCriterias;
        List results = this.results;
        return "CriterialResultDbModel(maxPoints=" + maxPoints + ", resultPoints=" + resultPoints + ", evaluatedCriterias=" + evaluatedCriterias + ", results=" + results + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriterialResultDbModel)) {
            return false;
        }
        CriterialResultDbModel criterialResultDbModel = (CriterialResultDbModel) obj;
        if (!Intrinsics.areEqual(this.maxPoints, criterialResultDbModel.maxPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultPoints, criterialResultDbModel.resultPoints)) {
            return false;
        }
        // Uses the map's own equals, so two distinct maps with the same entries count as equal.
        if (!Intrinsics.areEqual(this.evaluatedCriterias, criterialResultDbModel.evaluatedCriterias)) {
            return false;
        }
        return Intrinsics.areEqual(this.results, criterialResultDbModel.results);
    }

    // Substitutes null for the parameters whose bits are set in mask.
    public CriterialResultDbModel(Integer maxPoints, Integer resultPoints, Map evaluatedCriterias, List results, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls maxPoints, 2 resultPoints, 4 evaluatedCriterias and 8 results; for example
        // mask 5 keeps only resultPoints and results as passed.
        this((mask & 1) != 0 ? null : maxPoints, (mask & 2) != 0 ? null : resultPoints, (mask & 4) != 0 ? null : evaluatedCriterias, (mask & 8) != 0 ? null : results);
    }
}
