/*
 * Describes one extra lesson entry read from JSON: name, group labels, start and end times,
 * teacher, two registration flags, description, registration id and an integer sort key. The ten
 * object fields may be null, while sortIndex is a primitive. Equality and hashing cover all eleven
 * fields, so two entries match only when every field agrees, the sort key included.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraLessonNwModel {
    @SerializedName("name")
    private final String name;
    @SerializedName("grp")
    private final String group;
    @SerializedName("grp_short")
    private final String groupShort;
    @SerializedName("starttime")
    private final String startTime;
    @SerializedName("endtime")
    private final String endTime;
    @SerializedName("teacher")
    private final String teacher;
    @SerializedName("is_register_open")
    private final Boolean isRegisterOpen;
    @SerializedName("description")
    private final String description;
    @SerializedName("register_id")
    private final String registerId;
    @SerializedName("is_student_registered")
    private final Boolean isStudentRegistered;
    /**
     * As a primitive int, sortIndex can never be null, unlike the other ten fields; it is compared
     * with == and added to the hash directly.
     */
    @SerializedName("sort")
    private final int sortIndex;

    /**
     * Stores the arguments as given with no null checks, so any of the ten object fields may stay
     * null.
     */
    public ExtraLessonNwModel(String name, String group, String groupShort, String startTime, String endTime, String teacher, Boolean isRegisterOpen, String description, String registerId, Boolean isStudentRegistered, int sortIndex) {
        this.name = name;
        this.group = group;
        this.groupShort = groupShort;
        this.startTime = startTime;
        this.endTime = endTime;
        this.teacher = teacher;
        this.isRegisterOpen = isRegisterOpen;
        this.description = description;
        this.registerId = registerId;
        this.isStudentRegistered = isStudentRegistered;
        this.sortIndex = sortIndex;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getGroupShort() {
        return this.groupShort;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegisterId() {
        return this.registerId;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    /**
     * Returns the boxed flag, so callers see three distinct states: null, true and false.
     */
    public final Boolean getIsRegisterOpen() {
        return this.isRegisterOpen;
    }

    public final Boolean getIsStudentRegistered() {
        return this.isStudentRegistered;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default (null).
    public ExtraLessonNwModel(String name, String group, String groupShort, String startTime, String endTime, String teacher, Boolean isRegisterOpen, String description, String registerId, Boolean isStudentRegistered, int sortIndex, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // No mask bit covers sortIndex, so it always passes through. A mask of 1023 (bits 1 to
        // 512) would null all ten object fields.
        this((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? null : group, (defaultsMask & 4) != 0 ? null : groupShort, (defaultsMask & 8) != 0 ? null : startTime,
                (defaultsMask & 16) != 0 ? null : endTime, (defaultsMask & 32) != 0 ? null : teacher, (defaultsMask & 64) != 0 ? null : isRegisterOpen,
                (defaultsMask & 128) != 0 ? null : description, (defaultsMask & 256) != 0 ? null : registerId, (defaultsMask & 512) != 0 ? null : isStudentRegistered, sortIndex);
    }

    /**
     * Returns at the first mismatch in declaration order. areEqual treats null and null as equal,
     * and sortIndex is checked last.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExtraLessonNwModel)) {
            return false;
        }
        ExtraLessonNwModel other = (ExtraLessonNwModel)object;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, other.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupShort, other.groupShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, other.teacher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRegisterOpen, other.isRegisterOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerId, other.registerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isStudentRegistered, other.isStudentRegistered)) {
            return false;
        }
        // sortIndex is a primitive, so it is compared with == rather than areEqual.
        int otherSortIndex = other.sortIndex;
        return this.sortIndex == otherSortIndex;
    }

    /**
     * Uses a 31-multiplier chain: each step adds a field's hash (0 for null) and multiplies by 31.
     * Overflow wraps silently in int arithmetic, and reordering fields changes the result.
     */
    public int hashCode() {
        int nameHash;
        String name = this.name;
        int nullHash = 0;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        int hash = nameHash * 31;
        String group = this.group;
        int hashWithGroup = (hash + (group == null ? 0 : group.hashCode())) * 31;
        String groupShort = this.groupShort;
        int hashWithGroupShort = (hashWithGroup + (groupShort == null ? 0 : groupShort.hashCode())) * 31;
        String startTime = this.startTime;
        int hashWithStartTime = (hashWithGroupShort + (startTime == null ? 0 : startTime.hashCode())) * 31;
        String endTime = this.endTime;
        int hashWithEndTime = (hashWithStartTime + (endTime == null ? 0 : endTime.hashCode())) * 31;
        String teacher = this.teacher;
        int hashWithTeacher = (hashWithEndTime + (teacher == null ? 0 : teacher.hashCode())) * 31;
        Boolean isRegisterOpen = this.isRegisterOpen;
        int hashWithRegisterOpen = (hashWithTeacher + (isRegisterOpen == null ? 0 : isRegisterOpen.hashCode())) * 31;
        String description = this.description;
        int hashWithDescription = (hashWithRegisterOpen + (description == null ? 0 : description.hashCode())) * 31;
        String registerId = this.registerId;
        int hashWithRegisterId = (hashWithDescription + (registerId == null ? 0 : registerId.hashCode())) * 31;
        Boolean isStudentRegistered = this.isStudentRegistered;
        // nullHash is 0, so a null isStudentRegistered adds nothing; TRUE adds 1231 and FALSE adds
        // 1237 before the last multiply.
        int registeredHash = nullHash;
        if (isStudentRegistered != null) {
            registeredHash = isStudentRegistered.hashCode();
        }
        // sortIndex is added after the final multiply. An entry whose object fields are all null
        // therefore hashes to its sortIndex: a sortIndex of 3 gives 3.
        return (hashWithRegisterId + registeredHash) * 31 + this.sortIndex;
    }

    /**
     * Lists every field by its Java name rather than its JSON key, such as group for "grp"; nulls
     * show as null.
     */
    public String toString() {
        return "ExtraLessonNwModel(name=" + this.name + ", group=" + this.group + ", groupShort=" + this.groupShort + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", teacher=" + this.teacher + ", isRegisterOpen=" + this.isRegisterOpen + ", description=" + this.description + ", registerId=" + this.registerId + ", isStudentRegistered=" + this.isStudentRegistered + ", sortIndex=" + this.sortIndex + ")";
    }
}
