/*
 * Describes one lesson entry read from JSON: name, number, room, teacher, group labels, start and
 * end times, topic and an integer sort key. The nine object fields may be null, and sortIndex is a
 * primitive. Value equality and hashing span all ten fields in declaration order.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonNwModel {
    @SerializedName("name")
    private final String name;
    /**
     * The "num" key is read into a String, not a number, so it is stored and compared as text.
     */
    @SerializedName("num")
    private final String number;
    @SerializedName("room")
    private final String room;
    @SerializedName("teacher")
    private final String teacher;
    @SerializedName("grp_short")
    private final String groupShort;
    @SerializedName("grp")
    private final String group;
    @SerializedName("starttime")
    private final String startTime;
    @SerializedName("endtime")
    private final String endTime;
    @SerializedName("topic")
    private final String topic;
    @SerializedName("sort")
    private final int sortIndex;

    /**
     * Stores each argument as given with no checks, so any String field can be null.
     */
    public LessonNwModel(String name, String number, String room, String teacher, String groupShort, String group, String startTime, String endTime, String topic, int sortIndex) {
        this.name = name;
        this.number = number;
        this.room = room;
        this.teacher = teacher;
        this.groupShort = groupShort;
        this.group = group;
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
        this.sortIndex = sortIndex;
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

    public final String getNumber() {
        return this.number;
    }

    public final String getRoom() {
        return this.room;
    }

    /**
     * Returns the sort key as parsed; nothing in this class orders lessons by it.
     */
    public final int getSortIndex() {
        return this.sortIndex;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final String getTopic() {
        return this.topic;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default (null).
    public LessonNwModel(String name, String number, String room, String teacher, String groupShort, String group, String startTime, String endTime, String topic, int sortIndex, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // The nine mask bits, 1 through 256, map to the nine String arguments in order. sortIndex
        // has no bit and always passes through, so mask 511 nulls every String field.
        this((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? null : number, (defaultsMask & 4) != 0 ? null : room, (defaultsMask & 8) != 0 ? null : teacher,
                (defaultsMask & 16) != 0 ? null : groupShort, (defaultsMask & 32) != 0 ? null : group, (defaultsMask & 64) != 0 ? null : startTime,
                (defaultsMask & 128) != 0 ? null : endTime, (defaultsMask & 256) != 0 ? null : topic, sortIndex);
    }

    /**
     * Returns at the first differing field in declaration order. Null-safe areEqual makes two
     * nulls equal, and the int sortIndex is compared last with ==.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LessonNwModel)) {
            return false;
        }
        LessonNwModel other = (LessonNwModel)object;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.room, other.room)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, other.teacher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupShort, other.groupShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, other.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topic, other.topic)) {
            return false;
        }
        int otherSortIndex = other.sortIndex;
        return this.sortIndex == otherSortIndex;
    }

    /**
     * Adds each field's hash (0 for null) and multiplies the total by 31, so field order changes
     * the result; int overflow simply wraps.
     */
    public int hashCode() {
        String name = this.name;
        // topicHash stays 0 when topic is null, the same rule every other field follows through
        // its ternary.
        int topicHash = 0;
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        String number = this.number;
        int hashWithNumber = (hash + (number == null ? 0 : number.hashCode())) * 31;
        String room = this.room;
        int hashWithRoom = (hashWithNumber + (room == null ? 0 : room.hashCode())) * 31;
        String teacher = this.teacher;
        int hashWithTeacher = (hashWithRoom + (teacher == null ? 0 : teacher.hashCode())) * 31;
        String groupShort = this.groupShort;
        int hashWithGroupShort = (hashWithTeacher + (groupShort == null ? 0 : groupShort.hashCode())) * 31;
        String group = this.group;
        int hashWithGroup = (hashWithGroupShort + (group == null ? 0 : group.hashCode())) * 31;
        String startTime = this.startTime;
        int hashWithStartTime = (hashWithGroup + (startTime == null ? 0 : startTime.hashCode())) * 31;
        String endTime = this.endTime;
        int hashWithEndTime = (hashWithStartTime + (endTime == null ? 0 : endTime.hashCode())) * 31;
        String topic = this.topic;
        if (topic != null) {
            topicHash = topic.hashCode();
        }
        // sortIndex joins after the last multiply. With only topic "a" (hash 97) set and sortIndex
        // 2, the result is 97*31+2 = 3009.
        return (hashWithEndTime + topicHash) * 31 + this.sortIndex;
    }

    public String toString() {
        // Labels fields with their Java names, such as number for the "num" key; nulls print as
        // null.
        return "LessonNwModel(name=" + this.name + ", number=" + this.number + ", room=" + this.room + ", teacher=" + this.teacher + ", groupShort=" + this.groupShort + ", group=" + this.group + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ", sortIndex=" + this.sortIndex + ")";
    }
}
