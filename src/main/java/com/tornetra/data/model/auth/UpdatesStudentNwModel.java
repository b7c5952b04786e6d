/*
 * Holds one student's entry in the updates reply: two strings and a nested UpdatesNwModel, each
 * read from JSON by key, with value equality over all three.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesStudentNwModel {
    /**
     * The JSON key name fills studentId, and the key title fills studentName. Of the three fields,
     * only updates has a getter in this class.
     */
    @SerializedName("name")
    private final String studentId;
    @SerializedName("title")
    private final String studentName;
    @SerializedName("updates")
    private final UpdatesNwModel updates;

    public UpdatesStudentNwModel() {
        // Mask 7 sets the three low bits, so all three fields start as null.
        this(null, null, null, 7, null);
    }

    public final UpdatesNwModel getUpdates() {
        return this.updates;
    }

    public UpdatesStudentNwModel(String str, String str2, UpdatesNwModel updates) {
        this.studentId = str;
        this.studentName = str2;
        this.updates = updates;
    }

    public UpdatesStudentNwModel(String str, String str2, UpdatesNwModel updatesNwModel, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 of i null out str, str2 and updatesNwModel respectively; the marker is
        // ignored.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : updatesNwModel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatesStudentNwModel)) {
            return false;
        }
        UpdatesStudentNwModel updatesStudentNwModel = (UpdatesStudentNwModel) obj;
        // Compares every field null-safely. updates is compared through UpdatesNwModel.equals,
        // which compares its two lists.
        if (!Intrinsics.areEqual(this.studentId, updatesStudentNwModel.studentId) || !Intrinsics.areEqual(this.studentName, updatesStudentNwModel.studentName) || !Intrinsics.areEqual(this.updates, updatesStudentNwModel.updates)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.studentId;
        // A 31-based fold over studentId, studentName and updates in that order, the same fields
        // equals compares.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.studentName;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        UpdatesNwModel updatesNwModel = this.updates;
        return result2 + (updatesNwModel != null ? updatesNwModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdatesStudentNwModel(studentId=" + this.studentId + ", studentName=" + this.studentName + ", updates=" + this.updates + ")";
    }
}
