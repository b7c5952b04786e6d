/*
 * Immutable timetable lesson: a name, a number and a room, a teacher, short and full group names,
 * start and end times, a topic, and an int sort index exposed through SortIndexed. Equality
 * compares all ten fields, with sortIndex read through getSortIndex, so the same lesson at two
 * positions counts as two different values. hashCode follows the same order with 31 as the
 * multiplier and treats each null as 0.
 */
package app.model;

import java.util.Date;
import java.util.Objects;

public final class LessonEntity implements SortIndexed {

    public final String name;
    /**
     * The number is kept as a String and compared as text, so "1" and "01" make different lessons.
     */
    public final String num;
    public final String room;
    public final String teacher;
    public final String groupShort;
    public final String group;
    public final Date startTime;
    public final Date endTime;
    public final String topic;
    /**
     * Primitive, so it is always present and is the only field hashed without a null check.
     */
    public final int sortIndex;

    @Override
    public int getSortIndex() {
        return this.sortIndex;
    }

    public LessonEntity(String name, String num, String room, String teacher, String groupShort,
                        String group, Date startTime, Date endTime, String topic, int sortIndex) {
        this.name = name;
        this.num = num;
        this.room = room;
        this.teacher = teacher;
        this.groupShort = groupShort;
        this.group = group;
        // Both Dates are stored by reference, so mutating a passed Date later changes this
        // lesson's equality and hash.
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
        this.sortIndex = sortIndex;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final String getGroupShort() {
        return this.groupShort;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNum() {
        return this.num;
    }

    public final String getRoom() {
        return this.room;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LessonEntity)) {
            return false;
        }

        LessonEntity o = (LessonEntity) other;

        if (!Objects.equals(this.name, o.name)) {
            return false;
        } else if (!Objects.equals(this.num, o.num)) {
            return false;
        } else if (!Objects.equals(this.room, o.room)) {
            return false;
        } else if (!Objects.equals(this.teacher, o.teacher)) {
            return false;
        } else if (!Objects.equals(this.groupShort, o.groupShort)) {
            return false;
        } else if (!Objects.equals(this.group, o.group)) {
            return false;
        } else if (!Objects.equals(this.startTime, o.startTime)) {
            return false;
        } else if (!Objects.equals(this.endTime, o.endTime)) {
            return false;
        } else if (!Objects.equals(this.topic, o.topic)) {
            return false;
        } else if (this.getSortIndex() != o.getSortIndex()) {
            return false;
        }

        return true;
    }

    public final String getTopic() {
        return this.topic;
    }

    public int hashCode() {
        // sortIndex is added last without a multiply, so two lessons equal except for indices 3
        // and 4 differ by exactly 1 in hash.
        return ((((((((((this.name == null ? 0 : this.name.hashCode()) * 31
                + (this.num == null ? 0 : this.num.hashCode())) * 31
                + (this.room == null ? 0 : this.room.hashCode())) * 31
                + (this.teacher == null ? 0 : this.teacher.hashCode())) * 31
                + (this.groupShort == null ? 0 : this.groupShort.hashCode())) * 31
                + (this.group == null ? 0 : this.group.hashCode())) * 31
                + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31
                + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31
                + (this.topic == null ? 0 : this.topic.hashCode())) * 31
                + this.getSortIndex());
    }

    public String toString() {
        return "LessonEntity(name=" + (this.name) + ", num=" + (this.num) + ", room=" + (this.room) +
                ", teacher=" + (this.teacher) + ", groupShort=" + (this.groupShort) + ", group=" +
                (this.group) + ", startTime=" + (this.startTime) + ", endTime=" + (this.endTime) +
                ", topic=" + (this.topic) + ", sortIndex=" + (this.getSortIndex()) + ")";
    }
}
