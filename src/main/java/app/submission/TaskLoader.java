/*
 * Loads one task for the current student as an RxJava Maybe, after checking that the course ID is
 * an integer. loadTask validates the ID through isValidCourseID. A valid ID is sent with the
 * student ID from LocalStateRepository and the task ID to CoursesQuery.getTaskInfo, and the result
 * is converted to a Maybe and copied through copyCourse. An invalid ID yields an error Maybe
 * without touching the repository. TaskParams carries both IDs as non-null strings.
 */
package app.submission;

import kotlin.text.StringsKt;
import io.reactivex.Maybe;
import app.model.DataWithException;
import domain.CoursesQuery;
import app.domain.LocalStateRepository;
import kotlin.jvm.internal.Intrinsics;

public final class TaskLoader {
    public final CoursesQuery coursesRepository;
    public final LocalStateRepository localStateRepository;

    public TaskLoader(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(coursesRepository, "coursesRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.coursesRepository = coursesRepository;
        this.localStateRepository = localStateRepository;
    }

    /**
     * Builds a new DataWithException with the same data and error as the given one.
     */
    public static final DataWithException copyCourse(DataWithException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it.getData(), it.getException());
    }

    // The course ID must parse as an integer.
    public final boolean isValidCourseID(TaskParams taskParams) {
        // toIntOrNull returns null for text such as "12a", and for values beyond int range such as
        // "3000000000".
        return StringsKt.toIntOrNull(taskParams.getCourseID()) != null;
    }

    public final Maybe loadTask(TaskParams parameters) {
        Maybe request;
        String str;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Checking first keeps the Integer.parseInt below from throwing, so a bad ID reaches
        // subscribers as an error instead of being thrown from this method.
        if (isValidCourseID(parameters)) {
            request = this.coursesRepository.getTaskInfo(this.localStateRepository.getStudentId(), parameters.getTaskID(), Integer.parseInt(parameters.getCourseID())).toMaybe().map(it -> copyCourse((DataWithException) it));
            // This string and the one below serve only as the diagnostic message for the null
            // check.
            str = "{\n            coursesRep\u2026              }\n        }";
        } else {
            // The error is delivered on subscription.
            request = Maybe.error(new Exception("Invalid course ID option"));
            str = "error(Exception(\"Invalid course ID option\"))";
        }
        Intrinsics.checkNotNullExpressionValue(request, str);
        return request;
    }

    public static final class TaskParams {
        public final String courseID;
        public final String taskID;

        public TaskParams(String courseID, String taskID) {
            Intrinsics.checkNotNullParameter(courseID, "courseID");
            Intrinsics.checkNotNullParameter(taskID, "taskID");
            this.courseID = courseID;
            this.taskID = taskID;
        }

        public final String getCourseID() {
            return this.courseID;
        }

        public final String getTaskID() {
            return this.taskID;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TaskParams)) {
                return false;
            }
            TaskParams params = (TaskParams) o;
            if (!Intrinsics.areEqual(this.courseID, params.courseID)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taskID, params.taskID)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For courseID "7" and taskID "9": 55 * 31 + 57 = 1762.
            return (this.courseID.hashCode() * 31) + this.taskID.hashCode();
        }

        @Override
        public String toString() {
            return "Params(courseID=" + this.courseID + ", taskID=" + this.taskID + ")";
        }
    }
}
