/*
 * Aggregates what the JSON returns for one material: its course, the material payload, the related
 * work, and lists of commentaries and interactions. Each part is its own model type, and that
 * type's equals and hashCode drive this class's equality, so two instances match only when all
 * five nested values match. No field is required, and the no-argument constructor passes mask 31
 * to null all five.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialInfoNwModel {
    @SerializedName("course")
    private final CourseNwModel course;
    @SerializedName("material")
    private final PayloadsNwModel material;
    @SerializedName("work")
    private final WorkNwModel work;
    @SerializedName("commentaries")
    private final List<CommentaryNwModel> commentaries;
    @SerializedName("interactions")
    private final List<InteractionNwModel> interactions;

    /**
     * Returns the stored list as is, which can be null because no constructor path substitutes an
     * empty list.
     */
    public final List getCommentaries() {
        return this.commentaries;
    }

    public final CourseNwModel getCourse() {
        return this.course;
    }

    public final List getInteractions() {
        return this.interactions;
    }

    public final PayloadsNwModel getMaterial() {
        return this.material;
    }

    public final WorkNwModel getWork() {
        return this.work;
    }

    public MaterialInfoNwModel() {
        this(null, null, null, null, null, 31, null);
    }

    public MaterialInfoNwModel(CourseNwModel course, PayloadsNwModel material, WorkNwModel work, List<CommentaryNwModel> commentaries, List<InteractionNwModel> interactions) {
        this.course = course;
        this.material = material;
        this.work = work;
        this.commentaries = commentaries;
        this.interactions = interactions;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MaterialInfoNwModel(CourseNwModel courseNwModel, PayloadsNwModel payloadsNwModel, WorkNwModel workNwModel, List commentaries, List interactions, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 through 16 follow the parameter order course, material, work, commentaries,
        // interactions. Mask 6 nulls material and work only.
        this((mask & 1) != 0 ? null : courseNwModel, (mask & 2) != 0 ? null : payloadsNwModel, (mask & 4) != 0 ? null : workNwModel, (mask & 8) != 0 ? null : commentaries, (mask & 16) != 0 ? null : interactions);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaterialInfoNwModel)) {
            return false;
        }
        MaterialInfoNwModel materialInfoNwModel = (MaterialInfoNwModel) other;
        if (!Intrinsics.areEqual(this.course, materialInfoNwModel.course)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.material, materialInfoNwModel.material)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.work, materialInfoNwModel.work)) {
            return false;
        }
        // List.equals compares in sequence, so the same commentaries in a different order make the
        // two objects unequal; the same holds for interactions below.
        if (!Intrinsics.areEqual(this.commentaries, materialInfoNwModel.commentaries)) {
            return false;
        }
        return Intrinsics.areEqual(this.interactions, materialInfoNwModel.interactions);
    }

    public int hashCode() {
        CourseNwModel courseNwModel = this.course;
        // Each partial hash is the previous total plus the field hash, times 31, and the last
        // field is added without a final multiply. Example: with only work set, to an object
        // hashing to 5, the steps give 0, 0, 155 and 4805, and the result is 4805.
        int courseHash = (courseNwModel == null ? 0 : courseNwModel.hashCode()) * 31;
        PayloadsNwModel payloadsNwModel = this.material;
        int materialHash = (courseHash + (payloadsNwModel == null ? 0 : payloadsNwModel.hashCode())) * 31;
        WorkNwModel workNwModel = this.work;
        int workHash = (materialHash + (workNwModel == null ? 0 : workNwModel.hashCode())) * 31;
        List<CommentaryNwModel> commentaries = this.commentaries;
        int commentariesHash = (workHash + (commentaries == null ? 0 : commentaries.hashCode())) * 31;
        List<InteractionNwModel> interactions = this.interactions;
        return commentariesHash + (interactions != null ? interactions.hashCode() : 0);
    }

    public String toString() {
        return "MaterialInfoNwModel(course=" + this.course + ", material=" + this.material + ", work=" + this.work + ", commentaries=" + this.commentaries + ", interactions=" + this.interactions + ")";
    }
}
