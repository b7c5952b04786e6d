/*
 * Describes a file entry read from JSON: a numeric id, an fid string, a file name, a payload id, a
 * second id string, a sync flag and a link. All seven fields may be null, the Boolean flag
 * included, and the masked constructor can null any subset before the full constructor stores the
 * values. equals, hashCode and toString all walk the seven fields in declaration order, so
 * matching contents give equal objects and equal hashes.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileNwModel {
    /**
     * The field is named ID but is filled from the JSON key "id".
     */
    @SerializedName("id")
    private final Integer ID;
    @SerializedName("fid")
    private final String fid;
    @SerializedName("filename")
    private final String fileName;
    @SerializedName("payload_id")
    private final String payloadID;
    @SerializedName("google_id")
    private final String googleID;
    /**
     * A boxed Boolean with three states: true, false, or null when "is_synced" is missing;
     * getIsSynced returns it unchanged.
     */
    @SerializedName("is_synced")
    private final Boolean isSynced;
    @SerializedName("link")
    private final String link;

    public FileNwModel() {
        // Mask 127 is binary 1111111, seven bits for seven fields, so everything starts as null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final String getFid() {
        return fid;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getGoogleID() {
        return googleID;
    }

    public final Integer getID() {
        return ID;
    }

    public final String getLink() {
        return link;
    }

    public final String getPayloadID() {
        return payloadID;
    }

    public final Boolean getIsSynced() {
        return isSynced;
    }

    public FileNwModel(final Integer id, final String fid, final String fileName, final String payloadID, final String googleID, final Boolean isSynced, final String link) {
        this.ID = id;
        this.fid = fid;
        this.fileName = fileName;
        this.payloadID = payloadID;
        this.googleID = googleID;
        this.isSynced = isSynced;
        this.link = link;
    }

    public FileNwModel(final Integer id, final String fid, final String fileName, final String payloadID, final String googleID, final Boolean isSynced, final String link, final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 0x1 through 0x40 follow the argument order, id first and link last, and a set bit
        // swaps that argument for null; for example mask 0x60 nulls isSynced and link.
        this((mask & 0x1) != 0x0 ? null : id, (mask & 0x2) != 0x0 ? null : fid, (mask & 0x4) != 0x0 ? null : fileName, (mask & 0x8) != 0x0 ? null : payloadID, (mask & 0x10) != 0x0 ? null : googleID, (mask & 0x20) != 0x0 ? null : isSynced, (mask & 0x40) != 0x0 ? null : link);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileNwModel)) {
            return false;
        }
        final FileNwModel fileNwModel = (FileNwModel)o;
        // areEqual counts two nulls as equal, so a null isSynced matches only another null and
        // never false.
        return Intrinsics.areEqual(this.ID, fileNwModel.ID) && Intrinsics.areEqual(this.fid, fileNwModel.fid) && Intrinsics.areEqual(this.fileName, fileNwModel.fileName) && Intrinsics.areEqual(this.payloadID, fileNwModel.payloadID) && Intrinsics.areEqual(this.googleID, fileNwModel.googleID) && Intrinsics.areEqual(this.isSynced, fileNwModel.isSynced) && Intrinsics.areEqual(this.link, fileNwModel.link);
    }

    @Override
    public int hashCode() {
        final Integer id = this.ID;
        // Used below as the hash of a null link.
        final int nullHash = 0;
        int hashCode;
        if (id == null) {
            hashCode = 0;
        }
        else {
            hashCode = id.hashCode();
        }
        final String fid = this.fid;
        int hashCode2;
        if (fid == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = fid.hashCode();
        }
        final String fileName = this.fileName;
        int hashCode3;
        if (fileName == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = fileName.hashCode();
        }
        final String payloadID = this.payloadID;
        int hashCode4;
        if (payloadID == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = payloadID.hashCode();
        }
        final String googleID = this.googleID;
        int hashCode5;
        if (googleID == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = googleID.hashCode();
        }
        final Boolean isSynced = this.isSynced;
        int hashCode6;
        if (isSynced == null) {
            hashCode6 = 0;
        }
        else {
            // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0 above, so
            // all three states hash differently.
            hashCode6 = isSynced.hashCode();
        }
        final String link = this.link;
        int hashCode7 = nullHash;
        if (link != null) {
            hashCode7 = link.hashCode();
        }
        // With only id set to 1, the result is 1·31⁶ = 887503681, which still fits in an int.
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through StringBuilder.append.
        final StringBuilder sb = new StringBuilder();
        sb.append("FileNwModel(ID=");
        sb.append(this.ID);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", payloadID=");
        sb.append(this.payloadID);
        sb.append(", googleID=");
        sb.append(this.googleID);
        sb.append(", isSynced=");
        sb.append(this.isSynced);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(')');
        return sb.toString();
    }
}
