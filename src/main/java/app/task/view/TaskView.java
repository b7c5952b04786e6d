/*
 * Moxy view contract for the task screen that adds task info, evaluation rules, attached files,
 * commentary scrolling and scan upload to the error, progress and dialog views. It also holds a
 * defaults helper that forwards handleError, the three-value TaskPart enum, and the TaskData value
 * object, whose four fields must be non-null and are compared field by field.
 */
package app.task.view;

import com.tornetra.client.feature.task.view.TaskActivity;

import java.util.List;

import app.course.TaskInfoViewModel;

import app.model.Payload;

import app.views.DialogView;
import app.views.ErrorRestartView;
import app.views.ProgressView;

import kotlin.jvm.internal.Intrinsics;

import moxy.MvpView;

public interface TaskView extends MvpView, ErrorRestartView, ProgressView, DialogView {
    void showEvaluationRulesInfo(TaskInfoViewModel.EvaluationRulesInfo evaluationRulesInfo);

    void initiateUploadScan(String str);

    void updateInfo(TaskInfoViewModel taskInfoViewModel);

    void setCommentaryAttachedFilesInfo(List list);

    void scrollToCommentaries(TaskInfoViewModel.TaskInfo.TaskType taskType);

    void setAnswerAttachedFilesInfo(List list);

    /**
     * Calls the ErrorRestartView default handleError with the given TaskView, for implementers
     * that use the default behavior.
     */
    abstract class TaskViewDefaults {
        public static void handleError(TaskView newDefaultImplementation) {
            ErrorRestartView.ErrorRestartDefaults.handleError(newDefaultImplementation);
        }
    }

    enum TaskPart {
        Answer,
        Comment,
        Unknown;

        /**
         * Builds a new array on each call, in the declaration order Answer, Comment, Unknown, so a
         * caller can change it without affecting other callers.
         */
        public static final TaskPart[] getAll() {
            return new TaskPart[]{Answer, Comment, Unknown};
        }
    }

    final class TaskData {
        public final String courseID;
        public final String id;
        public final TaskActivity.TaskPartNavigation taskPartNavigation;
        public final Payload.PayloadType taskType;

        /**
         * The parameters run id, then courseID. Each checkNotNullParameter throws
         * NullPointerException on null, so every field is non-null after construction.
         */
        public TaskData(String id, String courseID, Payload.PayloadType taskType, TaskActivity.TaskPartNavigation taskPartNavigation) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(courseID, "courseID");
            Intrinsics.checkNotNullParameter(taskType, "taskType");
            Intrinsics.checkNotNullParameter(taskPartNavigation, "taskPartNavigation");
            this.id = id;
            this.courseID = courseID;
            this.taskType = taskType;
            this.taskPartNavigation = taskPartNavigation;
        }

        public final String getCourseID() {
            return this.courseID;
        }

        public final String getId() {
            return this.id;
        }

        public final TaskActivity.TaskPartNavigation getTaskPartNavigation() {
            return this.taskPartNavigation;
        }

        public final Payload.PayloadType getTaskType() {
            return this.taskType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaskData)) {
                return false;
            }
            TaskData other2 = (TaskData) other;
            if (!Intrinsics.areEqual(this.id, other2.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.courseID, other2.courseID)) {
                return false;
            }
            // taskType and taskPartNavigation are compared by identity, while the two strings use
            // null-safe equals.
            if (this.taskType != other2.taskType) {
                return false;
            }
            return this.taskPartNavigation == other2.taskPartNavigation;
        }

        @Override
        public int hashCode() {
            // Expands to id*29791 + courseID*961 + taskType*31 + taskPartNavigation in int
            // arithmetic that wraps on overflow. No null check is needed because the constructor
            // rejects nulls.
            return (((((this.id.hashCode() * 31) + this.courseID.hashCode()) * 31) + this.taskType.hashCode()) * 31) + this.taskPartNavigation.hashCode();
        }

        @Override
        public String toString() {
            return "TaskData(id=" + this.id + ", courseID=" + this.courseID + ", taskType=" + this.taskType + ", taskPartNavigation=" + this.taskPartNavigation + ")";
        }

    }
}
