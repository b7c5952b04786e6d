/*
 * Holds two nullable strings read from the JSON keys filename and fid. Gson fills it through the
 * no-argument constructor, whose mask 3 starts both fields null, and equals, hashCode and toString
 * each use both fields in that order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskAnswerFileNwModel {

    @SerializedName("filename")
    private final String filename;

    @SerializedName("fid")
    private final String fid;

    public TaskAnswerFileNwModel() {
        this(null, null, 3, null);
    }

    public TaskAnswerFileNwModel(String filename, String fid) {
        this.filename = filename;
        this.fid = fid;
    }

    public TaskAnswerFileNwModel(String filename, String fid, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 nulls filename and bit 2 nulls fid; the marker is ignored.
        this((defaultsMask & 1) != 0 ? null : filename, (defaultsMask & 2) != 0 ? null : fid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskAnswerFileNwModel)) {
            return false;
        }
        TaskAnswerFileNwModel taskAnswerFileNwModel = (TaskAnswerFileNwModel) obj;
        // Both fields must match by the null-safe areEqual, so two instances with both fields null
        // are equal.
        return Intrinsics.areEqual(this.filename, taskAnswerFileNwModel.filename) && Intrinsics.areEqual(this.fid, taskAnswerFileNwModel.fid);
    }

    @Override
    public int hashCode() {
        String filename = this.filename;
        // Example: filename null and fid "b" (hash 98) give 0 * 31 + 98 = 98.
        int filenameHash = (filename == null ? 0 : filename.hashCode()) * 31;
        String fid = this.fid;
        return filenameHash + (fid != null ? fid.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TaskAnswerFileNwModel(filename=" + this.filename + ", fid=" + this.fid + ")";
    }
}
