/*
 * Models one piece of submitted content as Gson decodes it: it is tied to a work and a stage by
 * string ids and carries text, created and updated timestamps and attached FileNwModel files.
 * Every field is nullable, and the no-argument constructor leaves them all null for Gson to fill.
 * equals and hashCode compare all seven fields.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentNwModel {
    @SerializedName("id")
    private final Integer ID;
    @SerializedName("work_id")
    private final String workID;
    @SerializedName("stage_id")
    private final String stageID;
    @SerializedName("text")
    private final String text;
    /**
     * createdAt and updatedAt stay raw strings, so any ordering by date must parse them first.
     */
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("updated_at")
    private final String updatedAt;
    @SerializedName("files")
    private final List<FileNwModel> files;

    public ContentNwModel() {
        // mask 127 sets all seven bits, so every argument defaults to null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final Integer getID() {
        return this.ID;
    }

    public final String getWorkID() {
        return this.workID;
    }

    public final String getStageID() {
        return this.stageID;
    }

    public final String getText() {
        return this.text;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final List<FileNwModel> getFiles() {
        return this.files;
    }

    public ContentNwModel(Integer ID, String workID, String stageID, String text, String createdAt, String updatedAt, List<FileNwModel> files) {
        super();
        this.ID = ID;
        this.workID = workID;
        this.stageID = stageID;
        this.text = text;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.files = files;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ContentNwModel(Integer ID, String workID, String stageID, String text, String createdAt, String updatedAt, List files, int mask, DefaultConstructorMarker marker) {
        // For example, mask 96 (32 + 64) nulls updatedAt and files and keeps the first five
        // arguments.
        this((mask & 1) != 0 ? null : ID, (mask & 2) != 0 ? null : workID, (mask & 4) != 0 ? null : stageID, (mask & 8) != 0 ? null : text, (mask & 16) != 0 ? null : createdAt, (mask & 32) != 0 ? null : updatedAt, (mask & 64) != 0 ? null : files);
    }

    public String toString() {
        return "ContentNwModel(ID=" + this.ID + ", workID=" + this.workID + ", stageID=" + this.stageID + ", text=" + this.text + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", files=" + this.files + ")";
    }

    public int hashCode() {
        // A null ID contributes 0; each later field is added and the sum multiplied by 31, and
        // files is added last with no final multiply.
        int result = (this.ID != null ? this.ID.hashCode() : 0) * 31;
        String field = this.workID;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.stageID;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.text;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.createdAt;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.updatedAt;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        List files = this.files;
        return result + (files != null ? files.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof com.tornetra.data.model.ContentNwModel) {
                com.tornetra.data.model.ContentNwModel that = (com.tornetra.data.model.ContentNwModel)other;
                // List.equals compares files element by element in order, so two contents holding
                // the same files in a different order are not equal.
                if (Intrinsics.areEqual(this.ID, that.ID) && Intrinsics.areEqual(this.workID, that.workID) && Intrinsics.areEqual(this.stageID, that.stageID) && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.updatedAt, that.updatedAt) && Intrinsics.areEqual(this.files, that.files)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
