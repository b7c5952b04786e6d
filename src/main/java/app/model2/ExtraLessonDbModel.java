/*
 * Carries one extra lesson's data: name, groups, teacher, times, register state, description and
 * sort index. Every field is set once by the constructor. Only isStudentRegistered changes later,
 * through setRegistered, and it changes in place on the shared instance.
 */
package app.model2;

import java.util.Date;

/**
 * One extra (register-on-demand) lesson of a schedule day, stored as an element of the schedule
 * table's extraLessons JSON list. Only the registration flag changes after creation, when the
 * student signs up for the lesson or leaves it.
 */
public final class ExtraLessonDbModel {
    public final String name;
    public final String groupShort;
    public final String group;
    public final String teacher;
    /**
     * getStartTime and getEndTime hand out this Date itself, so changing the returned Date changes
     * the lesson.
     */
    public final Date startTime;
    public final Date endTime;
    /**
     * Boxed and unchecked: this flag, like isStudentRegistered, may be null, and unboxing null
     * throws NullPointerException.
     */
    public final Boolean isRegisterOpen;
    public final String description;
    public final String registerId;
    public Boolean isStudentRegistered;
    /**
     * Plain int, so it always has a value even when the other fields are null.
     */
    public final int sortIndex;

    public ExtraLessonDbModel(String name, String groupShort, String group, String teacher, Date startTime, Date endTime, Boolean isRegisterOpen, String description, String registerId, Boolean isStudentRegistered, int sortIndex) {
        this.name = name;
        this.groupShort = groupShort;
        this.group = group;
        this.teacher = teacher;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isRegisterOpen = isRegisterOpen;
        this.description = description;
        this.registerId = registerId;
        this.isStudentRegistered = isStudentRegistered;
        this.sortIndex = sortIndex;
    }

    public final String getName() {
        return this.name;
    }

    public final String getGroupShort() {
        return this.groupShort;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final Boolean isRegisterOpen() {
        return this.isRegisterOpen;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getRegisterId() {
        return this.registerId;
    }

    public final Boolean isStudentRegistered() {
        return this.isStudentRegistered;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    /**
     * Always stores a non-null Boolean, so a flag that reads as null stays null only until this is
     * first called.
     */
    public final void setRegistered(boolean registered) {
        this.isStudentRegistered = Boolean.valueOf(registered);
    }
}
