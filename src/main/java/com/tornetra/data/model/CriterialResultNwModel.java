/*
 * Holds a result read by Gson: nullable max and result point totals, a map from string keys to
 * CriterialResultEvaluatedCriteriaNwModel entries, and an untyped results list. All construction
 * flows through the four-argument constructor, which stores values unchecked; the no-argument form
 * defaults every field to null. equals, hashCode and toString use all four fields in declaration
 * order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CriterialResultNwModel {
    @SerializedName("max_points")
    private final Integer maxPoints;
    @SerializedName("result_points")
    private final Integer resultPoints;
    /**
     * Keys stay as the strings from the JSON object, and each value is parsed into a
     * CriterialResultEvaluatedCriteriaNwModel.
     */
    @SerializedName("evaluated_criteria")
    private final Map<String,CriterialResultEvaluatedCriteriaNwModel> evaluatedCriterias;
    /**
     * Declared as List<Object>, so its entries are not bound to a model class.
     */
    @SerializedName("results")
    private final List<Object> results;

    public CriterialResultNwModel() {
        // Mask 15 is binary 1111, replacing all four arguments with null.
        this((Integer)null, (Integer)null, (Map)null, (List)null, 15, (DefaultConstructorMarker)null);
    }

    /**
     * Raw Map return; it is null when the field was left at its default.
     */
    public final Map getEvaluatedCriterias() {
        return this.evaluatedCriterias;
    }

    public final Integer getMaxPoints() {
        return this.maxPoints;
    }

    public final Integer getResultPoints() {
        return this.resultPoints;
    }

    public CriterialResultNwModel(Integer maxPoints, Integer resultPoints, Map<String, CriterialResultEvaluatedCriteriaNwModel> evaluatedCriterias, List<Object> results) {
        super();
        this.maxPoints = maxPoints;
        this.resultPoints = resultPoints;
        this.evaluatedCriterias = evaluatedCriterias;
        this.results = results;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CriterialResultNwModel(Integer maxPoints, Integer resultPoints, Map evaluatedCriterias, List results, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : maxPoints,
                (mask & 2) != 0 ? null : resultPoints,
                (mask & 4) != 0 ? null : evaluatedCriterias,
                (mask & 8) != 0 ? null : results);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CriterialResultNwModel) {
                CriterialResultNwModel model = (CriterialResultNwModel)other;
                // Map equality compares entries regardless of order, while list equality compares
                // elements one by one in order.
                if (Intrinsics.areEqual(this.maxPoints, model.maxPoints) && Intrinsics.areEqual(this.resultPoints, model.resultPoints) && Intrinsics.areEqual(this.evaluatedCriterias, model.evaluatedCriterias) && Intrinsics.areEqual(this.results, model.results)) {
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
        Integer value = this.maxPoints;
        // Example: maxPoints 10, resultPoints 7 and both collections null give ((10 * 31 + 7) * 31
        // + 0) * 31 + 0 = 304637. Each null adds 0, and overflow wraps silently.
        hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.resultPoints;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        Map evaluatedCriterias = this.evaluatedCriterias;
        hash = (hash + (evaluatedCriterias != null ? evaluatedCriterias.hashCode() : 0)) * 31;
        List results = this.results;
        return hash + (results != null ? results.hashCode() : 0);
    }

    public String toString() {
        Integer maxPoints = this.maxPoints;
        Integer resultPoints = this.resultPoints;
        Map evaluatedCriterias = this.evaluatedCriterias;
        List results = this.results;
        return "CriterialResultNwModel(maxPoints=" + maxPoints + ", resultPoints=" + resultPoints + ", evaluatedCriterias=" + evaluatedCriterias + ", results=" + results + ")";
    }
}
