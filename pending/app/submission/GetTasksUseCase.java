package app.submission;

import io.reactivex.j_2;
import model.Result;
import repository.CoursesQuery;
import repository.LocalStateRepository;
import vf.k_2;

/**
 * Requests tasks for a status and an optional course, passing the token held by
 * localStateRepository.
 */
public final class GetTasksUseCase {
    public final CoursesQuery coursesRepository;
    public final LocalStateRepository localStateRepository;

    public GetTasksUseCase(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        k_2.f(coursesRepository, "coursesRepository");
        k_2.f(localStateRepository, "localStateRepository");
        this.coursesRepository = coursesRepository;
        this.localStateRepository = localStateRepository;
    }

    public static final Result copyCourse(Result it) {
        k_2.f(it, "it");
        return new Result(it.getData(), it.getError());
    }

    public final j_2 loadTasksByStatus(GetTasksParams parameters) {
        k_2.f(parameters, "parameters");
        // courseID goes through as a String, possibly null; no integer parsing happens on this
        // path.
        j_2 request = this.coursesRepository.getTasks(this.localStateRepository.getToken(), parameters.getStatus(), parameters.getCourseID()).v().f(it -> copyCourse((Result) it));
        k_2.e(request, "coursesRepository.getTas\u2026.exception)\n            }");
        return request;
    }

    public static final class GetTasksParams {
        public final CoursesQuery.TaskStatusKind status;
        public final String courseID;

        /**
         * status must be non-null; courseID is stored unchecked, so null is allowed.
         */
        public GetTasksParams(CoursesQuery.TaskStatusKind status, String str) {
            k_2.f(status, "status");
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
            // status is compared by reference, so two params match only when they hold the same
            // status instance.
            if (this.status != params.status) {
                return false;
            }
            if (!k_2.a(this.courseID, params.courseID)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null courseID contributes 0, so such params hash to status.hashCode() * 31.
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
