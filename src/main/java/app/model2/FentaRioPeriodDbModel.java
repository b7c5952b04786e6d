/*
 * Immutable period entry keyed by a date key, a type and a student id, with optional start and end
 * dates held as strings and an optional payload map. The three keys are required and the rest may
 * be null; every field takes part in equals, hashCode and toString. The payload map is kept by
 * reference as passed in and compared through its own equals.
 */
package app.model2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FentaRioPeriodDbModel {
    public final String dateKey;
    public final String type;
    public final String studentId;
    public final String startDate;
    public final String endDate;
    public final Map payloads;

    /**
     * dateKey, type and studentId are rejected if null; the exception names studentId as
     * "studentID".
     */
    public FentaRioPeriodDbModel(String dateKey, String type, String studentId, String startDate, String endDate, Map payloads) {
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(studentId, "studentID");
        this.dateKey = dateKey;
        this.type = type;
        this.studentId = studentId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.payloads = payloads;
    }

    public final String getDateKey() {
        return this.dateKey;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    /**
     * Returns the stored map itself, so changes made through it also change this object's hashCode
     * and equality.
     */
    public final Map getPayloads() {
        return this.payloads;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Folds the six fields left to right, multiplying the running value by 31 before each
        // addition; the three required fields are hashed without null guards, the three optional
        // ones count 0 when null.
        return (((((((((this.dateKey.hashCode() * 31) + this.type.hashCode()) * 31) + this.studentId.hashCode()) * 31) + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31) + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31) + (this.payloads == null ? 0 : this.payloads.hashCode());
    }

    @Override
    public String toString() {
        String dateKey = this.dateKey;
        String type = this.type;
        String studentId = this.studentId;
        String startDate = this.startDate;
        String endDate = this.endDate;
        Map payloads = this.payloads;
        return "FentaRioPeriodDbModel(dateKey=" + dateKey + ", type=" + type + ", studentID=" + studentId + ", startDate=" + startDate + ", endDate=" + endDate + ", payloads=" + payloads + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FentaRioPeriodDbModel)) {
            return false;
        }
        FentaRioPeriodDbModel fentaRioPeriodDbModel = (FentaRioPeriodDbModel) obj;
        if (!Intrinsics.areEqual(this.dateKey, fentaRioPeriodDbModel.dateKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, fentaRioPeriodDbModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentId, fentaRioPeriodDbModel.studentId)) {
            return false;
        }
        // The start and end dates are compared as strings, so two different spellings of the same
        // date do not match.
        if (!Intrinsics.areEqual(this.startDate, fentaRioPeriodDbModel.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, fentaRioPeriodDbModel.endDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.payloads, fentaRioPeriodDbModel.payloads);
    }
}
