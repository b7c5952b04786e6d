/*
 * Describes one task screen as an immutable value and turns it into an Intent for a task activity
 * named by string. createIntent copies the three required fields into extras. It adds the part
 * navigation only when present, so the receiving side sees no such extra at all rather than a null
 * one. equals and hashCode cover all four fields, so two commands for the same task, course, type
 * and part compare equal.
 */
package app.navigation.screens;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens one LMS task. The four values go into the extras that TaskModule.provideTaskParams reads;
 * a null part navigation opens the task at its beginning.
 */
public final class OpenTaskCommand extends Screen {
    public final String taskId;
    public final String courseId;
    public final String taskType;
    public final String taskPartNavigation;

    /**
     * Default-argument constructor. Bit 8 of mask set means the part navigation is left out and is
     * null.
     */
    public OpenTaskCommand(String taskId, String courseId, String taskType, String taskPartNavigation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the flag with value 8 decides: mask 8 gives null whatever string was passed, mask 0
        // keeps the passed value, and other flags have no effect.
        this(taskId, courseId, taskType, (mask & 8) != 0 ? null : taskPartNavigation);
    }

    public OpenTaskCommand(String taskId, String courseId, String taskType, String taskPartNavigation) {
        super(null);
        // The three checks throw before any field is set, so an instance never holds a null id,
        // course or type; the part navigation is not checked.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(taskType, "taskType");
        this.taskId = taskId;
        this.courseId = courseId;
        this.taskType = taskType;
        this.taskPartNavigation = taskPartNavigation;
    }

    @Override // navigator.ActivityDestination
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // By class name, as the manifest declares it.
        Intent intent = new Intent().setClassName(context, "com.tornetra.client.feature.task.view.TaskActivity");
        intent.putExtra("TaskActivity_Key_Id", this.taskId);
        intent.putExtra("TaskActivity_Key_Course_Id", this.courseId);
        intent.putExtra("TaskActivity_Key_Task_Type", this.taskType);
        if (this.taskPartNavigation != null) {
            intent.putExtra("TaskActivity_Key_Task_Part_Navigation", this.taskPartNavigation);
        }
        return intent;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getTaskType() {
        return this.taskType;
    }

    public final String getTaskPartNavigation() {
        return this.taskPartNavigation;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenTaskCommand)) {
            return false;
        }
        OpenTaskCommand other = (OpenTaskCommand) obj;
        // Intrinsics.areEqual treats two nulls as equal, which matters only for the optional part
        // navigation.
        return Intrinsics.areEqual(this.taskId, other.taskId) && Intrinsics.areEqual(this.courseId, other.courseId) && Intrinsics.areEqual(this.taskType, other.taskType) && Intrinsics.areEqual(this.taskPartNavigation, other.taskPartNavigation);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields with multiplier 31 in field order, and int overflow wraps silently. A
        // null part adds 0, so with field hashes a, b, c the result is ((a*31+b)*31+c)*31.
        int result = ((this.taskId.hashCode() * 31) + this.courseId.hashCode()) * 31 + this.taskType.hashCode();
        String part = this.taskPartNavigation;
        return (result * 31) + (part == null ? 0 : part.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "OpenTask(taskId=" + this.taskId + ", courseId=" + this.courseId + ", taskType=" + this.taskType + ", taskPartNavigation=" + this.taskPartNavigation + ")";
    }
}
