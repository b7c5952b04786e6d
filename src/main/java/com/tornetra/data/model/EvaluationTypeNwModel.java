/*
 * Describes one evaluation type read from JSON: a numeric id, a full and a short type name, and a
 * maximum mark. All four fields are nullable, and the masked constructor can force any of them to
 * null before the full constructor stores them. equals, hashCode and toString each cover the four
 * fields in declaration order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EvaluationTypeNwModel {
    /**
     * The field is named ID but is filled from the JSON key "id".
     */
    @SerializedName("id")
    private final Integer ID;
    /**
     * Filled from "mtype", while the next field is filled from "mtype_short".
     */
    @SerializedName("mtype")
    private final String typeName;
    @SerializedName("mtype_short")
    private final String typeNameShort;
    /**
     * Boxed, so an absent "max_mark" stays null rather than 0.
     */
    @SerializedName("max_mark")
    private final Integer maxMark;

    public EvaluationTypeNwModel() {
        // Mask 15 is binary 1111, one bit per field, so all four start as null.
        this(null, null, null, null, 15, null);
    }

    public final Integer getID() {
        return ID;
    }

    public final Integer getMaxMark() {
        return maxMark;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final String getTypeNameShort() {
        return typeNameShort;
    }

    public EvaluationTypeNwModel(final Integer id, final String typeName, final String typeNameShort, final Integer maxMark) {
        this.ID = id;
        this.typeName = typeName;
        this.typeNameShort = typeNameShort;
        this.maxMark = maxMark;
    }

    public EvaluationTypeNwModel(final Integer id, final String typeName, final String typeNameShort, final Integer maxMark, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // 0x1 drops id, 0x2 typeName, 0x4 typeNameShort and 0x8 maxMark; for example mask 0x6
        // keeps only id and maxMark.
        this((mask & 0x1) != 0x0 ? null : id, (mask & 0x2) != 0x0 ? null : typeName, (mask & 0x4) != 0x0 ? null : typeNameShort, (mask & 0x8) != 0x0 ? null : maxMark);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EvaluationTypeNwModel)) {
            return false;
        }
        final EvaluationTypeNwModel evaluationTypeNwModel = (EvaluationTypeNwModel)o;
        return Intrinsics.areEqual(this.ID, evaluationTypeNwModel.ID) && Intrinsics.areEqual(this.typeName, evaluationTypeNwModel.typeName) && Intrinsics.areEqual(this.typeNameShort, evaluationTypeNwModel.typeNameShort) && Intrinsics.areEqual(this.maxMark, evaluationTypeNwModel.maxMark);
    }

    @Override
    public int hashCode() {
        final Integer id = this.ID;
        // The 0 used below as the hash of a null maxMark.
        final int nullHash = 0;
        int hashCode;
        if (id == null) {
            hashCode = 0;
        } else {
            hashCode = id.hashCode();
        }
        final String typeName = this.typeName;
        int hashCode2;
        if (typeName == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = typeName.hashCode();
        }
        final String typeNameShort = this.typeNameShort;
        int hashCode3;
        if (typeNameShort == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = typeNameShort.hashCode();
        }
        final Integer maxMark = this.maxMark;
        int hashCode4 = nullHash;
        if (maxMark != null) {
            hashCode4 = maxMark.hashCode();
        }
        // With id 3 (Integer hash 3) and every other field null, this gives 3·31³ = 89373.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4;
    }

    @Override
    public String toString() {
        // Builds the same "Name(field=value, ...)" shape as the other models, with null fields
        // printed as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("EvaluationTypeNwModel(ID=");
        sb.append(this.ID);
        sb.append(", typeName=");
        sb.append(this.typeName);
        sb.append(", typeNameShort=");
        sb.append(this.typeNameShort);
        sb.append(", maxMark=");
        sb.append(this.maxMark);
        sb.append(')');
        return sb.toString();
    }
}
