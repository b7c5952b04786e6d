/*
 * Models the reply to an appointment request: a success flag, a message and a registration flag
 * read from JSON keys, all nullable. Kotlin-style default-argument constructors build it, and
 * equality and hashing are null-safe.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentNwModel {
    @SerializedName("success")
    private final Boolean success;
    @SerializedName("message")
    private final String message;
    @SerializedName("is_student_registered")
    private final Boolean isStudentRegistered;

    /**
     * Mask 7 is bits 1, 2 and 4 together, so all three fields start null; the trailing null fills
     * the marker slot.
     */
    public AppointmentNwModel() {
        this(null, null, null, 7, null);
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    /**
     * Returns the boxed value, so callers must handle null, which the no-arg constructor produces.
     */
    public final Boolean getIsStudentRegistered() {
        return this.isStudentRegistered;
    }

    public AppointmentNwModel(Boolean success, String message, Boolean isStudentRegistered) {
        this.success = success;
        this.message = message;
        this.isStudentRegistered = isStudentRegistered;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default (null).
    public AppointmentNwModel(Boolean success, String message, Boolean isStudentRegistered, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : success, (defaultsMask & 2) != 0 ? null : message, (defaultsMask & 4) != 0 ? null : isStudentRegistered);
    }

    /**
     * Compares fields in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal, so two no-arg instances are equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppointmentNwModel)) {
            return false;
        }
        AppointmentNwModel other = (AppointmentNwModel)object;
        if (!Intrinsics.areEqual(this.success, other.success)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isStudentRegistered, other.isStudentRegistered)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as ((success*31)+message)*31+registered, counting null as 0. For
     * success=TRUE and the rest null, Boolean's 1231 gives 1231*31*31 = 1182991.
     */
    public int hashCode() {
        int registeredHash = 0;
        int hash = (this.success == null ? 0 : this.success.hashCode()) * 31;
        String message = this.message;
        int hashWithMessage = (hash + (message == null ? 0 : message.hashCode())) * 31;
        Boolean isStudentRegistered = this.isStudentRegistered;
        if (isStudentRegistered != null) {
            registeredHash = isStudentRegistered.hashCode();
        }
        return hashWithMessage + registeredHash;
    }

    /**
     * Prints each field by its Java name; null fields appear as the text null.
     */
    public String toString() {
        return "AppointmentNwModel(success=" + this.success + ", message=" + this.message + ", isStudentRegistered=" + this.isStudentRegistered + ")";
    }
}
