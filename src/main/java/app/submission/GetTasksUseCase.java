/*
 * Loads the current student's tasks, filtered by a status and an optional course ID, as an RxJava
 * Maybe. loadTasksByStatus reads the student ID from LocalStateRepository and passes it with the
 * parameters to CoursesQuery.getTasks. It then converts that result to a Maybe and maps each value
 * through copyCourse into a fresh DataWithException. GetTasksParams is a value object whose
 * equality and hash cover both fields.
 */
package app.submission;

import io.reactivex.Maybe;
import app.model.DataWithException;
import domain.CoursesQuery;
import app.domain.LocalStateRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GetTasksUseCase {
    public final CoursesQuery coursesRepository;
    public final LocalStateRepository localStateRepository;

    public GetTasksUseCase(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(coursesRepository, "coursesRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.coursesRepository = coursesRepository;
        this.localStateRepository = localStateRepository;
    }

    /**
     * Returns a new wrapper that holds the same data and exception references as the input, which
     * must be non-null.
     */
    public static final DataWithException copyCourse(DataWithException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it.getData(), it.getException());
    }

    public final Maybe loadTasksByStatus(GetTasksParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The student ID is read when this method runs, not at construction, so each call uses the
        // value current at that moment.
        Maybe request = this.coursesRepository.getTasks(this.localStateRepository.getStudentId(), parameters.getStatus(), parameters.getCourseID()).toMaybe().map(it -> copyCourse((DataWithException) it));
        // Throws if the chain is null; the string is only the diagnostic message.
        Intrinsics.checkNotNullExpressionValue(request, "coursesRepository.getTas\u2026.exception)\n            }");
        return request;
    }

    public static final class GetTasksParams {
        public final CoursesQuery.TaskStatusKind status;
        /**
         * Unlike status, courseID is not null-checked, so it may be null.
         */
        public final String courseID;

        public GetTasksParams(CoursesQuery.TaskStatusKind status, String str) {
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
            this.courseID = str;
        }

        public final String getCourseID() {
            return this.courseID;
        }

        public final CoursesQuery.TaskStatusKind getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetTasksParams)) {
                return false;
            }
            GetTasksParams params = (GetTasksParams) o;
            if (this.status != params.status) {
                return false;
            }
            // areEqual accepts nulls, so two parameters with null course IDs compare equal when
            // their statuses match.
            if (!Intrinsics.areEqual(this.courseID, params.courseID)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null courseID adds 0, so such a parameter hashes to status.hashCode() * 31.
            int hashCode = this.status.hashCode() * 31;
            String str = this.courseID;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "Params(status=" + this.status + ", courseID=" + this.courseID + ")";
        }
    }
}
