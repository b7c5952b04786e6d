package domain;

import app.model.OutcomeFile;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The LMS: courses, tasks and materials with the local cache as fallback, the summary by period,
 * and the answer and commentary actions on a task.
 */
public interface CoursesQuery {
    /**
     * Every query returns a raw Single, so callers cast the emitted value.
     */
    Single getCourses(String studentID);

    Single getCourseDetails(String studentID, int courseId);

    Single getTasks(String studentID, TaskStatusKind status, String year);

    Single getMaterialInfo(String studentID, String taskId, int courseId);

    Single getTaskInfo(String studentID, String taskId, int courseId);

    Single getFentaRio(String studentID, QueryFilter filter, String date, Integer psId, String year);

    Completable sendTaskAnswerToEvaluation(int taskId);

    Completable sendTaskAnswerToEvaluationAgain(int taskId);

    Completable revokeTaskFromEvaluation(int taskId);

    Completable saveDraftTaskAnswer(int taskId, String text, List<OutcomeFile> files);

    Completable savePersonalCommentary(int taskId, int studentId, String text, List<OutcomeFile> files);

    Completable deleteCommonCommentary(int taskId);

    Completable deletePersonalCommentary(int taskId);

    Completable editCommonCommentary(int taskId, String text);

    Completable addCommonCommentary(int taskId, String text);

    Completable editPersonalCommentary(int taskId, String text);

    /**
     * The status filter of the task list; the value is the server's status parameter.
     */
    enum TaskStatusKind {
        /**
         * The server sees the value string, not the constant name. Changing a value changes the
         * request.
         */
        Assigned("assigned"),
        MissedDeadline("missed_deadline"),
        Passed("passed"),
        Evaluated("evaluated"),
        WithDebts("with_debts");

        public final String value;

        TaskStatusKind(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * How the summary is grouped; the value is the server's type parameter.
     */
    enum QueryFilter {
        /**
         * As with TaskStatusKind, the server sees the value string, not the constant name.
         */
        Week("week"),
        Month("month"),
        Period("period");

        public final String value;

        QueryFilter(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * The tasks of a task list together with the courses they belong to.
     */
    final class TasksData {
        /**
         * These are raw lists. Only non-null is checked, so both may be empty and their element
         * types are not enforced.
         */
        public final List tasks;
        public final List courses;

        public TasksData(List tasks, List courses) {
            // Passing a null list throws here, at construction.
            Intrinsics.checkNotNullParameter(tasks, "tasks");
            Intrinsics.checkNotNullParameter(courses, "courses");
            this.tasks = tasks;
            this.courses = courses;
        }

        public final List getTasks() {
            return this.tasks;
        }

        public final List getCourses() {
            return this.courses;
        }
    }
}
