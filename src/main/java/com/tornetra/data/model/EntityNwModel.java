/*
 * Holds one entity read from JSON by Gson: work, content and initiator identifiers, a numeric
 * status with its code and name, a mark, a creation time, text, an author name, a nested content
 * object and a list of files. All twelve fields may be null and are fixed after construction. The
 * no-argument and masked constructors only decide which arguments become null; the full
 * constructor does all the storing. equals, hashCode and toString walk the fields in the same
 * declared order, so instances with equal contents match and hash alike.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntityNwModel {
    /**
     * Gson matches the key "worK_id" exactly as written, capital K included, so input spelled any
     * other way leaves this field null.
     */
    @SerializedName("worK_id")
    private final String workID;
    @SerializedName("content_id")
    private final String contentID;
    @SerializedName("initiator_id")
    private final String initiatorID;
    /**
     * A boxed Integer, so a missing status stays null instead of becoming 0.
     */
    @SerializedName("status")
    private final Integer status;
    @SerializedName("mark")
    private final String mark;
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("status_code")
    private final String statusCode;
    /**
     * A nested object, compared and hashed through its own equals and hashCode.
     */
    @SerializedName("content")
    private final ContentNwModel content;
    @SerializedName("status_name")
    private final String statusName;
    @SerializedName("text")
    private final String text;
    /**
     * Filled from the JSON key "full_name", not from a key named after the field.
     */
    @SerializedName("full_name")
    private final String author;
    /**
     * Elements are file entries; the list itself may be null.
     */
    @SerializedName("files")
    private final List<FileNwModel> files;

    public EntityNwModel() {
        // Mask 4095 is 0xFFF, twelve set bits, one for each field, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public final String getAuthor() {
        return author;
    }

    public final ContentNwModel getContent() {
        return content;
    }

    public final String getContentID() {
        return contentID;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final List getFiles() {
        return files;
    }

    public final String getInitiatorID() {
        return initiatorID;
    }

    public final String getMark() {
        return mark;
    }

    public final Integer getStatus() {
        return status;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final String getStatusName() {
        return statusName;
    }

    public final String getText() {
        return text;
    }

    public final String getWorkID() {
        return workID;
    }

    public EntityNwModel(final String workID, final String contentID, final String initiatorID, final Integer status, final String mark, final String createdAt, final String statusCode, final ContentNwModel content, final String statusName, final String text, final String author, final List<FileNwModel> files) {
        this.workID = workID;
        this.contentID = contentID;
        this.initiatorID = initiatorID;
        this.status = status;
        this.mark = mark;
        this.createdAt = createdAt;
        this.statusCode = statusCode;
        this.content = content;
        this.statusName = statusName;
        this.text = text;
        this.author = author;
        this.files = files;
    }

    public EntityNwModel(final String workID, final String contentID, final String initiatorID, final Integer status, final String mark, final String createdAt, final String statusCode, final ContentNwModel content, final String statusName, final String text, final String author, final List files, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 0x1 to 0x800 follow the argument order, workID first and files last, and a set bit
        // replaces that argument with null; for example mask 0x808 nulls status and files and
        // keeps the rest.
        this((mask & 0x1) != 0x0 ? null : workID, (mask & 0x2) != 0x0 ? null : contentID, (mask & 0x4) != 0x0 ? null : initiatorID, (mask & 0x8) != 0x0 ? null : status, (mask & 0x10) != 0x0 ? null : mark, (mask & 0x20) != 0x0 ? null : createdAt, (mask & 0x40) != 0x0 ? null : statusCode, (mask & 0x80) != 0x0 ? null : content, (mask & 0x100) != 0x0 ? null : statusName, (mask & 0x200) != 0x0 ? null : text, (mask & 0x400) != 0x0 ? null : author, (mask & 0x800) != 0x0 ? null : files);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntityNwModel)) {
            return false;
        }
        final EntityNwModel entityNwModel = (EntityNwModel) o;
        // areEqual counts two nulls as equal and otherwise calls equals, so status compares by
        // Integer value and files by list contents.
        return Intrinsics.areEqual(this.workID, entityNwModel.workID) && Intrinsics.areEqual(this.contentID, entityNwModel.contentID) && Intrinsics.areEqual(this.initiatorID, entityNwModel.initiatorID) && Intrinsics.areEqual(this.status, entityNwModel.status) && Intrinsics.areEqual(this.mark, entityNwModel.mark) && Intrinsics.areEqual(this.createdAt, entityNwModel.createdAt) && Intrinsics.areEqual(this.statusCode, entityNwModel.statusCode) && Intrinsics.areEqual(this.content, entityNwModel.content) && Intrinsics.areEqual(this.statusName, entityNwModel.statusName) && Intrinsics.areEqual(this.text, entityNwModel.text) && Intrinsics.areEqual(this.author, entityNwModel.author) && Intrinsics.areEqual(this.files, entityNwModel.files);
    }

    @Override
    public int hashCode() {
        final String workID = this.workID;
        // Starts at 0 so that a null files list adds nothing in the final step.
        int hashCode = 0;
        int hashCode2;
        if (workID == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = workID.hashCode();
        }
        final String contentID = this.contentID;
        int hashCode3;
        if (contentID == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = contentID.hashCode();
        }
        final String initiatorID = this.initiatorID;
        int hashCode4;
        if (initiatorID == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = initiatorID.hashCode();
        }
        final Integer status = this.status;
        int hashCode5;
        if (status == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = status.hashCode();
        }
        final String mark = this.mark;
        int hashCode6;
        if (mark == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = mark.hashCode();
        }
        final String createdAt = this.createdAt;
        int hashCode7;
        if (createdAt == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = createdAt.hashCode();
        }
        final String statusCode = this.statusCode;
        int hashCode8;
        if (statusCode == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = statusCode.hashCode();
        }
        final ContentNwModel content = this.content;
        int hashCode9;
        if (content == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = content.hashCode();
        }
        final String statusName = this.statusName;
        int hashCode10;
        if (statusName == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = statusName.hashCode();
        }
        final String text = this.text;
        int hashCode11;
        if (text == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = text.hashCode();
        }
        final String author = this.author;
        int hashCode12;
        if (author == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = author.hashCode();
        }
        final List<FileNwModel> files = this.files;
        if (files != null) {
            hashCode = files.hashCode();
        }
        // Folds twelve values with factor 31, nulls as 0, and int overflow wraps, so the result
        // stays deterministic; if only files is set and its hash is 7, every earlier term is 0 and
        // the result is 7.
        return (((((((((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31) + hashCode;
    }

    @Override
    public String toString() {
        // Null fields appear as "null" in the text.
        return "EntityNwModel(workID=" + this.workID + ", contentID=" + this.contentID + ", initiatorID=" + this.initiatorID + ", status=" + this.status + ", mark=" + this.mark + ", createdAt=" + this.createdAt + ", statusCode=" + this.statusCode + ", content=" + this.content + ", statusName=" + this.statusName + ", text=" + this.text + ", author=" + this.author + ", files=" + this.files + ')';
    }
}
