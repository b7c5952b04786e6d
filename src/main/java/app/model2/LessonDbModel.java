/*
 * Holds one lesson entry in ten public fields that are not final, so they can be reassigned after
 * construction. The constructor stores every argument with no null checks. equals, hashCode and
 * toString cover all ten fields in the same order, comparing Strings and Dates by value.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class LessonDbModel {
    /**
     * Every field feeds hashCode, so reassigning one after the instance is put in a HashSet or
     * used as a HashMap key changes its hash. That entry can then no longer be found by lookup.
     */
    public Date endTime;
    public String group;
    public String groupShort;
    public String name;
    public String num;
    public String room;
    /**
     * A primitive int, so it is compared with != and added to the hash with no null guard.
     */
    public int sortIndex;
    /**
     * Date fields are compared with Date.equals, which matches two Dates holding the same
     * millisecond instant.
     */
    public Date startTime;
    public String teacher;
    public String topic;

    public LessonDbModel(String name, String num, String room, String teacher, String groupShort, String group, Date startTime, Date endTime, String topic, int sortIndex) {
        this.name = name;
        this.num = num;
        this.room = room;
        this.teacher = teacher;
        this.groupShort = groupShort;
        this.group = group;
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
        this.sortIndex = sortIndex;
    }

    public final Date getEndTime() {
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

    public final String getNum() {
        return this.num;
    }

    public final String getRoom() {
        return this.room;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final String getTopic() {
        return this.topic;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonDbModel)) {
            return false;
        }
        LessonDbModel lessonDbModel = (LessonDbModel) obj;
        if (!Intrinsics.areEqual(this.name, lessonDbModel.name) || !Intrinsics.areEqual(this.num, lessonDbModel.num) || !Intrinsics.areEqual(this.room, lessonDbModel.room) || !Intrinsics.areEqual(this.teacher, lessonDbModel.teacher) || !Intrinsics.areEqual(this.groupShort, lessonDbModel.groupShort) || !Intrinsics.areEqual(this.group, lessonDbModel.group) || !Intrinsics.areEqual(this.startTime, lessonDbModel.startTime) || !Intrinsics.areEqual(this.endTime, lessonDbModel.endTime) || !Intrinsics.areEqual(this.topic, lessonDbModel.topic) || this.sortIndex != lessonDbModel.sortIndex) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int topicHash = 0;
        // Every String and Date field is nullable and adds 0 when null. Each step multiplies by 31
        // and lets int overflow wrap.
        int result = ((name == null ? 0 : name.hashCode()) * 31) + (this.num == null ? 0 : this.num.hashCode());
        String room = this.room;
        result = ((((((((result * 31) + (room == null ? 0 : room.hashCode())) * 31) + (this.teacher == null ? 0 : this.teacher.hashCode())) * 31) + (this.groupShort == null ? 0 : this.groupShort.hashCode())) * 31) + (this.group == null ? 0 : this.group.hashCode())) * 31;
        Date startTime = this.startTime;
        result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
        Date endTime = this.endTime;
        result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
        String topic = this.topic;
        if (topic != null) {
            topicHash = topic.hashCode();
        }
        // sortIndex is added last with no multiply after it. Two lessons equal in every other
        // field therefore have hashes that differ by exactly their sortIndex difference: 3 versus
        // 5 differ by 2.
        return ((result + topicHash) * 31) + this.sortIndex;
    }

    @Override
    public String toString() {
        return "LessonDbModel(name=" + this.name + ", num=" + this.num + ", room=" + this.room + ", teacher=" + this.teacher + ", groupShort=" + this.groupShort + ", group=" + this.group + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ", sortIndex=" + this.sortIndex + ')';
    }
}
