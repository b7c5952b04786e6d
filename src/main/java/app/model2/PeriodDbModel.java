/*
 * Describes a named period for a student with an optional full name, start and end dates and a
 * list of weeks. The name and student id are fixed at construction, while the other four fields
 * are public and reassignable. equals and hashCode read all six fields at call time, so
 * reassigning one after the object is used as a map key or set member changes its hash.
 */
package app.model2;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodDbModel {
    public final String studentId;
    public final String periodName;
    public String fullName;
    public Date startDate;
    public Date endDate;
    public List weeks;

    /**
     * The name argument is stored in periodName; name and studentId must be non-null, the rest may
     * be null.
     */
    public PeriodDbModel(String name, String studentId, String fullName, Date startDate, Date endDate, List weeks) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        this.periodName = name;
        this.studentId = studentId;
        this.fullName = fullName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.weeks = weeks;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getPeriodName() {
        return this.periodName;
    }

    public final Date getStartDate() {
        // Returns the stored Date object itself, so mutating it through this getter changes the
        // model's equality and hash.
        return this.startDate;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final List getWeeks() {
        return this.weeks;
    }

    @Override
    public int hashCode() {
        return (((((((((this.periodName.hashCode() * 31) + this.studentId.hashCode()) * 31) + (this.fullName == null ? 0 : this.fullName.hashCode())) * 31) + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31) + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31) + (this.weeks == null ? 0 : this.weeks.hashCode());
    }

    @Override
    public String toString() {
        String name = this.periodName;
        String studentId = this.studentId;
        String fullName = this.fullName;
        Date startDate = this.startDate;
        Date endDate = this.endDate;
        List weeks = this.weeks;
        // The labels "name", "start" and "end" differ from the field names periodName, startDate
        // and endDate.
        return "PeriodDbModel(name=" + name + ", studentId=" + studentId + ", fullName=" + fullName + ", start=" + startDate + ", end=" + endDate + ", weeks=" + weeks + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodDbModel)) {
            return false;
        }
        PeriodDbModel periodDbModel = (PeriodDbModel) obj;
        if (!Intrinsics.areEqual(this.periodName, periodDbModel.periodName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentId, periodDbModel.studentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, periodDbModel.fullName)) {
            return false;
        }
        // Date equality compares the instant in milliseconds, so two Date objects for the same
        // moment match.
        if (!Intrinsics.areEqual(this.startDate, periodDbModel.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, periodDbModel.endDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.weeks, periodDbModel.weeks);
    }
}
