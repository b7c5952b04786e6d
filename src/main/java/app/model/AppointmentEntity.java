/*
 * Carries the result of an appointment request: a success flag, a required message, and whether
 * the student is registered. It is immutable, with value-based equals and hashCode over all three
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentEntity {

    public final boolean success;
    public final String message;
    public final boolean studentRegistered;

    public AppointmentEntity(boolean success, String message, boolean studentRegistered) {
        // A null message throws NullPointerException before any field is assigned, which lets
        // hashCode call message.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.message = message;
        this.studentRegistered = studentRegistered;
    }

    public final boolean isStudentRegistered() {
        return this.studentRegistered;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    public int hashCode() {
        // Folds success, message and studentRegistered with multiplier 31, counting booleans as 1
        // or 0. For example, success true, message "A" (hash 65) and registered true give
        // (31+65)*31+1 = 2977.
        int result = (((this.success ? 1 : 0) * 31) + this.message.hashCode()) * 31;
        return result + (this.studentRegistered ? 1 : 0);
    }

    public String toString() {
        return "AppointmentEntity(success=" + this.success + ", message=" + this.message + ", isStudentRegistered=" + this.studentRegistered + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppointmentEntity)) {
            return false;
        }
        AppointmentEntity appointmentEntity = (AppointmentEntity) obj;
        if (this.success != appointmentEntity.success || !Intrinsics.areEqual(this.message, appointmentEntity.message) || this.studentRegistered != appointmentEntity.studentRegistered) {
            return false;
        }
        return true;
    }
}
