/*
 * Loads one course material for the current student as an RxJava Maybe. loadMaterial reads the
 * student ID from LocalStateRepository and parses the course ID to an int. It passes both, with
 * the material ID, to CoursesQuery.getMaterialInfo, converts the result to a Maybe and copies each
 * value through copyCourse. MaterialParams carries both IDs as non-null strings, with equality and
 * hashing over both.
 */
package app.submission;

import io.reactivex.Maybe;
import app.model.DataWithException;
import domain.CoursesQuery;
import app.domain.LocalStateRepository;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialLoader {
    public final CoursesQuery coursesRepository;
    public final LocalStateRepository localStateRepository;

    public MaterialLoader(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        Intrinsics.checkNotNullParameter(coursesRepository, "coursesRepository");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        this.coursesRepository = coursesRepository;
        this.localStateRepository = localStateRepository;
    }

    /**
     * Builds a new DataWithException carrying the same data and error as the given one.
     */
    public static final DataWithException copyCourse(DataWithException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(it.getData(), it.getException());
    }

    public final Maybe loadMaterial(MaterialParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Integer.parseInt runs before any Maybe exists, so a course ID such as "abc" throws
        // NumberFormatException from this method instead of reaching subscribers as an error.
        Maybe request = this.coursesRepository.getMaterialInfo(this.localStateRepository.getStudentId(), parameters.getId(), Integer.parseInt(parameters.getCourseID())).toMaybe().map(it -> copyCourse((DataWithException) it));
        // Throws if the chain is null; the string is only the diagnostic message.
        Intrinsics.checkNotNullExpressionValue(request, "coursesRepository.getMat\u2026.exception)\n            }");
        return request;
    }

    public static final class MaterialParams {
        public final String courseID;
        public final String id;

        public MaterialParams(String courseID, String id) {
            Intrinsics.checkNotNullParameter(courseID, "courseID");
            // The diagnostic name passed here is "ID", matching the label toString uses.
            Intrinsics.checkNotNullParameter(id, "ID");
            this.courseID = courseID;
            this.id = id;
        }

        public final String getCourseID() {
            return this.courseID;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MaterialParams)) {
                return false;
            }
            MaterialParams params = (MaterialParams) o;
            if (!Intrinsics.areEqual(this.courseID, params.courseID)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, params.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For courseID "1" and id "2": 49 * 31 + 50 = 1569.
            return (this.courseID.hashCode() * 31) + this.id.hashCode();
        }

        @Override
        public String toString() {
            return "Params(courseID=" + this.courseID + ", ID=" + this.id + ")";
        }
    }
}
