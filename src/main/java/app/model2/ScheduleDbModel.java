/*
 * Schedule entry for one day and one student, with an optional day name and lists of regular and
 * extra lessons. dayDate and studentId are final and required; the other three fields are public,
 * mutable and may be null. equals and hashCode read all five fields on each call, so changing a
 * mutable field after the object has been hashed changes its hash.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDbModel {
    public final String dayDate;
    public final String studentId;
    public String dayName;
    public List lessons;
    public List extraLessons;

    /**
     * dayDate and studentId are checked for null; the lists are stored as the same references
     * passed in.
     */
    public ScheduleDbModel(String dayDate, String studentId, String dayName, List lessons, List extraLessons) {
        Intrinsics.checkNotNullParameter(dayDate, "dayDate");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        this.dayDate = dayDate;
        this.studentId = studentId;
        this.dayName = dayName;
        this.lessons = lessons;
        this.extraLessons = extraLessons;
    }

    public final String getDayDate() {
        return this.dayDate;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    @Override
    public int hashCode() {
        // The two required strings are hashed without guards; the optional fields that follow
        // count 0 when null.
        int studentIdHash = ((this.dayDate.hashCode() * 31) + this.studentId.hashCode()) * 31;
        String dayName = this.dayName;
        int dayNameHash = (studentIdHash + (dayName == null ? 0 : dayName.hashCode())) * 31;
        List lessons = this.lessons;
        int lessonsHash = (dayNameHash + (lessons == null ? 0 : lessons.hashCode())) * 31;
        List extraLessons = this.extraLessons;
        return lessonsHash + (extraLessons != null ? extraLessons.hashCode() : 0);
    }

    @Override
    public String toString() {
        String dayDate = this.dayDate;
        String studentId = this.studentId;
        String dayName = this.dayName;
        List lessons = this.lessons;
        List extraLessons = this.extraLessons;
        return "ScheduleDbModel(dayDate=" + dayDate + ", studentId=" + studentId + ", dayName=" + dayName + ", lessons=" + lessons + ", extraLessons=" + extraLessons + ")";
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final List getExtraLessons() {
        return this.extraLessons;
    }

    public final List getLessons() {
        return this.lessons;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleDbModel)) {
            return false;
        }
        ScheduleDbModel scheduleDbModel = (ScheduleDbModel) obj;
        if (!Intrinsics.areEqual(this.dayDate, scheduleDbModel.dayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentId, scheduleDbModel.studentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayName, scheduleDbModel.dayName)) {
            return false;
        }
        // List equality is order-sensitive, so the same lessons in a different order make the
        // schedules unequal.
        if (!Intrinsics.areEqual(this.lessons, scheduleDbModel.lessons)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraLessons, scheduleDbModel.extraLessons);
    }
}
