/*
 * Holds a file reference read from JSON: a file name, a link, and an integer from the key "toid"
 * stored as toHomeworkId. All three fields are nullable; the masked constructor can null any of
 * them before the full constructor stores them. equals, hashCode and toString span the three
 * fields in order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileModel {
    @SerializedName("filename")
    private final String filename;
    @SerializedName("link")
    private final String link;
    /**
     * Filled from the JSON key "toid"; boxed, so an absent key stays null.
     */
    @SerializedName("toid")
    private final Integer toHomeworkId;

    public FileModel() {
        // Mask 7 is binary 111, one bit per field, so all three start as null.
        this(null, null, null, 7, null);
    }

    public final String getFilename() {
        return filename;
    }

    public final String getLink() {
        return link;
    }

    public final Integer getToHomeworkId() {
        return toHomeworkId;
    }

    public FileModel(final String filename, final String link, final Integer toHomeworkId) {
        this.filename = filename;
        this.link = link;
        this.toHomeworkId = toHomeworkId;
    }

    public FileModel(final String filename, final String link, final Integer toHomeworkId, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // 0x1 nulls filename, 0x2 link and 0x4 toHomeworkId; for example mask 2 keeps filename and
        // the id but drops link.
        this((mask & 0x1) != 0x0 ? null : filename, (mask & 0x2) != 0x0 ? null : link, (mask & 0x4) != 0x0 ? null : toHomeworkId);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileModel)) {
            return false;
        }
        final FileModel fileModel = (FileModel)o;
        return Intrinsics.areEqual(this.filename, fileModel.filename) && Intrinsics.areEqual(this.link, fileModel.link) && Intrinsics.areEqual(this.toHomeworkId, fileModel.toHomeworkId);
    }

    @Override
    public int hashCode() {
        final String filename = this.filename;
        final int nullHash = 0;
        int hashCode;
        if (filename == null) {
            hashCode = 0;
        }
        else {
            hashCode = filename.hashCode();
        }
        final String link = this.link;
        int hashCode2;
        if (link == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = link.hashCode();
        }
        final Integer toHomeworkId = this.toHomeworkId;
        int hashCode3 = nullHash;
        if (toHomeworkId != null) {
            hashCode3 = toHomeworkId.hashCode();
        }
        // With filename null, a link whose hash is 2 and id 4, the result is (0·31+2)·31+4 = 66.
        return (hashCode * 31 + hashCode2) * 31 + hashCode3;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FileModel(filename=");
        sb.append(this.filename);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", toHomeworkId=");
        sb.append(this.toHomeworkId);
        sb.append(')');
        return sb.toString();
    }
}
