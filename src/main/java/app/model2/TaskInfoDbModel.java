/*
 * Bundles a course, a course details payload held under the name task, and two lists named
 * commentaries and interactions into one value object. All four fields may be null and are stored
 * as given. equals and hashCode combine the four in the same order, delegating to each part's own
 * equals and hashCode.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaskInfoDbModel {

    public final CourseDbModel course;

    /**
     * Raw List types leave the element type open, so readers of commentaries and interactions must
     * cast each element; equality still compares elements position by position.
     */
    public final List commentaries;

    public final List interactions;

    public final CourseDetailsPayloadDbModel task;

    public TaskInfoDbModel(CourseDbModel courseDbModel, CourseDetailsPayloadDbModel courseDetailsPayloadDbModel,
                           List commentaries, List interactions) {
        // The second constructor argument lands in the field named task, so callers pass the
        // payload after the course.
        this.course = courseDbModel;
        this.task = courseDetailsPayloadDbModel;
        this.commentaries = commentaries;
        this.interactions = interactions;
    }

    public final List getCommentaries() {
        return this.commentaries;
    }

    public final CourseDbModel getCourse() {
        return this.course;
    }

    public final List getInteractions() {
        return this.interactions;
    }

    public final CourseDetailsPayloadDbModel getTask() {
        return this.task;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaskInfoDbModel)) {
            return false;
        } else {
            final TaskInfoDbModel that = (TaskInfoDbModel) other;
            if (!Intrinsics.areEqual(this.course, that.course)) {
                return false;
            } else if (!Intrinsics.areEqual(this.task, that.task)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commentaries, that.commentaries)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interactions, that.interactions)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // With every field null the result is 0. A lone non-null course is multiplied by 31 once
        // for each of the three later fields, giving its hash times 29791.
        int result = this.course == null ? 0 : this.course.hashCode();
        result = result * 31 + (this.task == null ? 0 : this.task.hashCode());
        result = result * 31 + (this.commentaries == null ? 0 : this.commentaries.hashCode());
        result = result * 31 + (this.interactions == null ? 0 : this.interactions.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TaskInfoDbModel(course=" + this.course + ", task=" + this.task + ", commentaries=" + this.commentaries + ", interactions=" + this.interactions + ")";
    }

}
