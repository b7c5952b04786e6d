package app.submission;

import dg.s_2;
import io.reactivex.j_2;
import model.Result;
import repository.CoursesQuery;
import repository.LocalStateRepository;
import vf.k_2;

/**
 * Fetches one task through coursesRepository, passing the token held by localStateRepository.
 */
public final class TaskLoader {
    public final CoursesQuery coursesRepository;
    public final LocalStateRepository localStateRepository;

    public TaskLoader(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        k_2.f(coursesRepository, "coursesRepository");
        k_2.f(localStateRepository, "localStateRepository");
        this.coursesRepository = coursesRepository;
        this.localStateRepository = localStateRepository;
    }

    /**
     * Builds a new Result with the same data and error as the given one.
     */
    public static final Result copyCourse(Result it) {
        k_2.f(it, "it");
        return new Result(it.getData(), it.getError());
    }

    // The course ID must parse as an integer.
    public final boolean isValidCourseID(TaskParams taskParams) {
        return s_2.j(taskParams.getCourseID()) != null;
    }

    public final j_2 loadTask(TaskParams parameters) {
        j_2 request;
        String str;
        k_2.f(parameters, "parameters");
        // Integer.parseInt is reached only after this check passes; a rejected courseID never
        // calls coursesRepository.
        if (isValidCourseID(parameters)) {
            request = this.coursesRepository.getTask(this.localStateRepository.getToken(), parameters.getTaskID(), Integer.parseInt(parameters.getCourseID())).v().f(it -> copyCourse((Result) it));
            str = "{\n            coursesRep\u2026              }\n        }";
        } else {
            // The rejected path builds its result from this exception alone, and the token is not
            // read.
            request = j_2.c(new Exception("Invalid course ID option"));
            str = "error(Exception(\"Invalid course ID option\"))";
        }
        k_2.e(request, str);
        return request;
    }

    /**
     * Both fields are non-null, checked in the constructor; equality and hash use exactly these
     * two.
     */
    public static final class TaskParams {
        public final String courseID;
        public final String taskID;

        public TaskParams(String courseID, String taskID) {
            k_2.f(courseID, "courseID");
            k_2.f(taskID, "taskID");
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
            if (!k_2.a(this.courseID, params.courseID)) {
                return false;
            }
            if (!k_2.a(this.taskID, params.taskID)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme as MaterialParams: courseID "1" and taskID "2" give 1569.
            return (this.courseID.hashCode() * 31) + this.taskID.hashCode();
        }

        @Override
        public String toString() {
            return "Params(courseID=" + this.courseID + ", taskID=" + this.taskID + ")";
        }
    }
}
