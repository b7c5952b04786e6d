/*
 * Represents one comment as Gson decodes it: an id, author and full name, the text, an edit flag,
 * date, time and timestamp strings, a list of action names and attached files. All ten fields are
 * final and nullable, including the Boolean edit flag, so absent keys decode as null rather than
 * false. The no-argument constructor gives Gson this all-null starting state. equals and hashCode
 * cover every field, so value equality depends on the whole record.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentaryNwModel {
    @SerializedName("id")
    private final Integer ID;
    @SerializedName("author")
    private final String author;
    @SerializedName("text")
    private final String text;
    /**
     * Boolean, not boolean, so callers must handle null apart from false, for example with
     * Boolean.TRUE.equals(isEdited()).
     */
    @SerializedName("is_edited")
    private final Boolean isEdited;
    /**
     * create_date, create_time and created_at are all kept as unparsed strings, so any ordering or
     * arithmetic on them needs conversion first.
     */
    @SerializedName("create_date")
    private final String createdDate;
    @SerializedName("create_time")
    private final String createdTime;
    @SerializedName("actions")
    private final List<String> actions;
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("full_name")
    private final String fullName;
    /**
     * Uses FileNwModel, the same element type that ContentNwModel uses for its files.
     */
    @SerializedName("files")
    private final List<FileNwModel> files;

    public CommentaryNwModel() {
        // mask 1023 is 2^10 - 1 and covers all ten arguments, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final Integer getID() {
        return this.ID;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getText() {
        return this.text;
    }

    public final Boolean isEdited() {
        return this.isEdited;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final List<String> getActions() {
        return this.actions;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final List<FileNwModel> getFiles() {
        return this.files;
    }

    public CommentaryNwModel(Integer ID, String author, String text, Boolean isEdited, String createdDate, String createdTime, List<String> actions, String createdAt, String fullName, List<FileNwModel> files) {
        super();
        this.ID = ID;
        this.author = author;
        this.text = text;
        this.isEdited = isEdited;
        this.createdDate = createdDate;
        this.createdTime = createdTime;
        this.actions = actions;
        this.createdAt = createdAt;
        this.fullName = fullName;
        this.files = files;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public CommentaryNwModel(Integer ID, String author, String text, Boolean isEdited, String createdDate, String createdTime, List actions, String createdAt, String fullName, List files, int mask, DefaultConstructorMarker marker) {
        // For example, mask 512 nulls only files, and mask 72 (64 + 8) nulls actions and isEdited
        // while keeping the rest.
        this((mask & 1) != 0 ? null : ID, (mask & 2) != 0 ? null : author, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : isEdited, (mask & 16) != 0 ? null : createdDate, (mask & 32) != 0 ? null : createdTime, (mask & 64) != 0 ? null : actions, (mask & 128) != 0 ? null : createdAt, (mask & 256) != 0 ? null : fullName, (mask & 512) != 0 ? null : files);
    }

    public String toString() {
        return "CommentaryNwModel(ID=" + this.ID + ", author=" + this.author + ", text=" + this.text + ", isEdited=" + this.isEdited + ", createdDate=" + this.createdDate + ", createdTime=" + this.createdTime + ", actions=" + this.actions + ", createdAt=" + this.createdAt + ", fullName=" + this.fullName + ", files=" + this.files + ")";
    }

    public int hashCode() {
        // One List variable serves both actions and files; as with the strings, a null member adds
        // 0 before the multiply by 31.
        int result = (this.ID != null ? this.ID.hashCode() : 0) * 31;
        String field = this.author;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.text;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        Boolean isEdited = this.isEdited;
        result = (result + (isEdited != null ? isEdited.hashCode() : 0)) * 31;
        field = this.createdDate;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.createdTime;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        List list = this.actions;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        field = this.createdAt;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.fullName;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        list = this.files;
        return result + (list != null ? list.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof com.tornetra.data.model.CommentaryNwModel) {
                com.tornetra.data.model.CommentaryNwModel that = (com.tornetra.data.model.CommentaryNwModel)other;
                // Any single differing field, including a null list against a non-null one, makes
                // equals return false.
                if (Intrinsics.areEqual(this.ID, that.ID) && Intrinsics.areEqual(this.author, that.author) && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.isEdited, that.isEdited) && Intrinsics.areEqual(this.createdDate, that.createdDate) && Intrinsics.areEqual(this.createdTime, that.createdTime) && Intrinsics.areEqual(this.actions, that.actions) && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.fullName, that.fullName) && Intrinsics.areEqual(this.files, that.files)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
