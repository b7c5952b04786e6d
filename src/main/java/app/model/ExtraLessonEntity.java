/*
 * Describes one extra lesson: its name, group, time window, teacher, description, registration
 * state, and a sort index that places it among other SortIndexed items. No constructor argument is
 * null-checked, so any reference field may be null. hashCode and equals handle this by treating
 * null as hash 0 and two nulls as equal. All eleven fields take part in equality, including
 * sortIndex, so the same lesson held at two indexes compares unequal.
 */
package app.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraLessonEntity implements SortIndexed {

    public final String description;
    public final Date endTime;
    public final String group;
    public final String groupShort;
    public final String name;
    /**
     * The registration-open flag is kept apart from studentRegistered; both are copied as given,
     * with no check that they agree.
     */
    public final boolean registerOpen;
    public final String registerId;
    /**
     * Exposed through getSortIndex and stored as given with no range check, so negative or
     * repeated indexes are possible.
     */
    public final int sortIndex;
    public final Date startTime;
    public final boolean studentRegistered;
    public final String teacher;

    public ExtraLessonEntity(String name, String group, String groupShort, Date startTime, Date endTime, String teacher, boolean registerOpen, String description, String registerId, boolean studentRegistered, int sortIndex) {
        this.name = name;
        this.group = group;
        this.groupShort = groupShort;
        this.startTime = startTime;
        this.endTime = endTime;
        this.teacher = teacher;
        this.registerOpen = registerOpen;
        this.description = description;
        this.registerId = registerId;
        this.studentRegistered = studentRegistered;
        this.sortIndex = sortIndex;
    }

    public final String getName() {
        return this.name;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isRegisterOpen() {
        return this.registerOpen;
    }

    public final String getRegisterId() {
        return this.registerId;
    }

    public final boolean isStudentRegistered() {
        return this.studentRegistered;
    }

    @Override
    public int getSortIndex() {
        return this.sortIndex;
    }

    public String toString() {
        return "ExtraLessonEntity(name=" + this.name + ", group=" + this.group + ", groupShort=" + this.groupShort + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", teacher=" + this.teacher + ", isRegisterOpen=" + this.registerOpen + ", description=" + this.description + ", registerId=" + this.registerId + ", isStudentRegistered=" + this.studentRegistered + ", sortIndex=" + getSortIndex() + ")";
    }

    public int hashCode() {
        String name = this.name;
        // Starts at 0 so a null registerId contributes nothing at its step of the fold.
        int registerIdHash = 0;
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String group = this.group;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        String groupShort = this.groupShort;
        result = (result + (groupShort == null ? 0 : groupShort.hashCode())) * 31;
        Date startTime = this.startTime;
        result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
        Date endTime = this.endTime;
        result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
        String teacher = this.teacher;
        result = (result + (teacher == null ? 0 : teacher.hashCode())) * 31;
        result = (result + (this.registerOpen ? 1 : 0)) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String registerId = this.registerId;
        if (registerId != null) {
            registerIdHash = registerId.hashCode();
        }
        result = (result + registerIdHash) * 31;
        // The last two steps add studentRegistered as 1 or 0 and then the raw sortIndex, with no
        // trailing multiply. For example, a partial result r, registered true and index 3 gives
        // (r+1)*31+3.
        return ((result + (this.studentRegistered ? 1 : 0)) * 31) + getSortIndex();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraLessonEntity)) {
            return false;
        }
        ExtraLessonEntity extraLessonEntity = (ExtraLessonEntity) obj;
        // Fields are compared in constructor order, and the chain stops at the first difference;
        // areEqual lets two null fields match.
        if (!Intrinsics.areEqual(this.name, extraLessonEntity.name) || !Intrinsics.areEqual(this.group, extraLessonEntity.group) || !Intrinsics.areEqual(this.groupShort, extraLessonEntity.groupShort) || !Intrinsics.areEqual(this.startTime, extraLessonEntity.startTime) || !Intrinsics.areEqual(this.endTime, extraLessonEntity.endTime) || !Intrinsics.areEqual(this.teacher, extraLessonEntity.teacher) || this.registerOpen != extraLessonEntity.registerOpen || !Intrinsics.areEqual(this.description, extraLessonEntity.description) || !Intrinsics.areEqual(this.registerId, extraLessonEntity.registerId) || this.studentRegistered != extraLessonEntity.studentRegistered || getSortIndex() != extraLessonEntity.getSortIndex()) {
            return false;
        }
        return true;
    }
}
