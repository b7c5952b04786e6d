/*
 * Carries the six display strings for one scheduled lesson as an immutable list item. The
 * constructor rejects null for every string, which lets equals, hashCode and toString read each
 * field without null checks; equality and hashing cover all six fields.
 */
package app.lesson;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.ListItem;

public final class LessonViewModel implements ListItem {
    public final String groupAndTeacher;
    public final String room;
    public final String rings;
    public final String subjectName;
    public final String subjectNumber;
    public final String subjectTopic;

    /**
     * The checks run in parameter order, so when several arguments are null the exception names
     * subjectNumber first, and it is thrown before any field is assigned.
     */
    public LessonViewModel(String subjectNumber, String subjectName, String room, String rings, String groupAndTeacher, String subjectTopic) {
        Intrinsics.checkNotNullParameter(subjectNumber, "subjectNumber");
        Intrinsics.checkNotNullParameter(subjectName, "subjectName");
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(rings, "rings");
        Intrinsics.checkNotNullParameter(groupAndTeacher, "groupAndTeacher");
        Intrinsics.checkNotNullParameter(subjectTopic, "subjectTopic");
        this.subjectNumber = subjectNumber;
        this.subjectName = subjectName;
        this.room = room;
        this.rings = rings;
        this.groupAndTeacher = groupAndTeacher;
        this.subjectTopic = subjectTopic;
    }

    public final String getGroupAndTeacher() {
        return this.groupAndTeacher;
    }

    public final String getRings() {
        return this.rings;
    }

    public final String getRoom() {
        return this.room;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final String getSubjectNumber() {
        return this.subjectNumber;
    }

    /**
     * Equal only when every one of the six strings matches by equals; the instanceof test also
     * returns false for null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonViewModel)) {
            return false;
        }
        LessonViewModel lessonViewModel = (LessonViewModel) other;
        return Intrinsics.areEqual(this.subjectNumber, lessonViewModel.subjectNumber) && Intrinsics.areEqual(this.subjectName, lessonViewModel.subjectName) && Intrinsics.areEqual(this.room, lessonViewModel.room) && Intrinsics.areEqual(this.rings, lessonViewModel.rings) && Intrinsics.areEqual(this.groupAndTeacher, lessonViewModel.groupAndTeacher) && Intrinsics.areEqual(this.subjectTopic, lessonViewModel.subjectTopic);
    }

    public final String getSubjectTopic() {
        return this.subjectTopic;
    }

    /**
     * A base-31 polynomial over the six string hashes in constructor order. Swapping two values,
     * for example room and rings, normally gives a different hash even though the same strings are
     * present, and int overflow simply wraps.
     */
    public int hashCode() {
        return (((((((((this.subjectNumber.hashCode() * 31) + this.subjectName.hashCode()) * 31) + this.room.hashCode()) * 31) + this.rings.hashCode()) * 31) + this.groupAndTeacher.hashCode()) * 31) + this.subjectTopic.hashCode();
    }

    public String toString() {
        return "LessonViewModel(subjectNumber=" + this.subjectNumber + ", subjectName=" + this.subjectName + ", room=" + this.room + ", rings=" + this.rings + ", groupAndTeacher=" + this.groupAndTeacher + ", subjectTopic=" + this.subjectTopic + ")";
    }
}
