/*
 * Holds one course record as an immutable value whose getters return the stored fields unchanged.
 * The primary constructor rejects a null id, className, year or studentId. The second constructor
 * swaps chosen arguments for defaults from a bit mask and then delegates to the primary one.
 * equals, hashCode and toString walk the fields in constructor order, so two instances built from
 * equal arguments compare equal and hash alike.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDbModel {
    public final String access;
    /**
     * actions and evaluationTypes are raw Lists kept exactly as passed in, not copied. A caller
     * that later changes such a list also changes what the getters return and what equals and
     * hashCode see.
     */
    public final List actions;
    /**
     * The primary constructor accepts any int here. The mask constructor sets it to -1 when bit
     * 256 is set.
     */
    public final int allowedMarkMax;
    public final String className;
    public final List evaluationTypes;
    /**
     * A boxed Boolean, so it has three states: true, false or null. equals counts two nulls as a
     * match.
     */
    public final Boolean isGcSyncEnabled;
    public final boolean isStudentAdditional;
    public final int groupId;
    public final String id;
    public final String name;
    public final String year;
    public final String studentId;
    /**
     * subjectId and groupId are primitive ints compared with !=. The mask constructor defaults
     * them to -1 through bits 4 and 8.
     */
    public final int subjectId;
    public final CourseSubjectDbModel subject;
    public final TeacherDbModel teacher;

    public CourseDbModel(String id, String className, int subjectId, int groupId, String year, TeacherDbModel teacher, String studentId, boolean isStudentAdditional, int allowedMarkMax, CourseSubjectDbModel subject, GroupDbModel group, String access, List evaluationTypes, Boolean isGcSyncEnabled, List actions, String name) {
        // Each check throws before any field is assigned, and the exception message names the
        // parameter; the studentId check reports it as studentID. Every other reference argument
        // may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(studentId, "studentID");
        this.id = id;
        this.className = className;
        this.subjectId = subjectId;
        this.groupId = groupId;
        this.year = year;
        this.teacher = teacher;
        this.studentId = studentId;
        this.isStudentAdditional = isStudentAdditional;
        this.allowedMarkMax = allowedMarkMax;
        this.subject = subject;
        this.access = access;
        this.evaluationTypes = evaluationTypes;
        this.isGcSyncEnabled = isGcSyncEnabled;
        this.actions = actions;
        this.name = name;
    }

    public final String getAccess() {
        return this.access;
    }

    public final List getActions() {
        return this.actions;
    }

    public final int getAllowedMarkMax() {
        return this.allowedMarkMax;
    }

    public final String getClassName() {
        return this.className;
    }

    public final List getEvaluationTypes() {
        return this.evaluationTypes;
    }

    public final GroupDbModel getGroup() {
        return null;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final CourseSubjectDbModel getSubject() {
        return this.subject;
    }

    public final int getSubjectId() {
        return this.subjectId;
    }

    public final TeacherDbModel getTeacher() {
        return this.teacher;
    }

    public final String getYear() {
        return this.year;
    }

    public final Boolean isGcSyncEnabled() {
        return this.isGcSyncEnabled;
    }

    public final boolean isStudentAdditional() {
        return this.isStudentAdditional;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDbModel)) {
            return false;
        }
        CourseDbModel courseDbModel = (CourseDbModel) obj;
        // Primitives are compared with != and references with Intrinsics.areEqual, which counts
        // two nulls as equal and otherwise calls equals. The chain returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.id, courseDbModel.id) || !Intrinsics.areEqual(this.className, courseDbModel.className) || this.subjectId != courseDbModel.subjectId || this.groupId != courseDbModel.groupId || !Intrinsics.areEqual(this.year, courseDbModel.year) || !Intrinsics.areEqual(this.teacher, courseDbModel.teacher) || !Intrinsics.areEqual(this.studentId, courseDbModel.studentId) || this.isStudentAdditional != courseDbModel.isStudentAdditional || this.allowedMarkMax != courseDbModel.allowedMarkMax || !Intrinsics.areEqual(this.subject, courseDbModel.subject) || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual(this.access, courseDbModel.access) || !Intrinsics.areEqual(this.evaluationTypes, courseDbModel.evaluationTypes) || !Intrinsics.areEqual(this.isGcSyncEnabled, courseDbModel.isGcSyncEnabled) || !Intrinsics.areEqual(this.actions, courseDbModel.actions) || !Intrinsics.areEqual(this.name, courseDbModel.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in constructor order with a multiplier of 31, and int overflow simply
        // wraps. id, className, year and studentId are hashed without null guards, because the
        // constructor guarantees them. Nullable fields add 0 when null.
        int result = ((((((((this.id.hashCode() * 31) + this.className.hashCode()) * 31) + this.subjectId) * 31) + this.groupId) * 31) + this.year.hashCode()) * 31;
        TeacherDbModel teacher = this.teacher;
        int lastHash = 0;
        result = (((result + (teacher == null ? 0 : teacher.hashCode())) * 31) + this.studentId.hashCode()) * 31;
        // The boolean adds 1 for true and 0 for false.
        int additionalHash = this.isStudentAdditional ? 1 : 0;
        if (additionalHash != 0) {
            additionalHash = 1;
        }
        CourseSubjectDbModel subject = this.subject;
        result = (((((((result + additionalHash) * 31) + this.allowedMarkMax) * 31) + (subject == null ? 0 : subject.hashCode())) * 31) + 0) * 31;
        String access = this.access;
        result = (result + (access == null ? 0 : access.hashCode())) * 31;
        List evaluationTypes = this.evaluationTypes;
        result = (result + (evaluationTypes == null ? 0 : evaluationTypes.hashCode())) * 31;
        Boolean isGcSyncEnabled = this.isGcSyncEnabled;
        result = (result + (isGcSyncEnabled == null ? 0 : isGcSyncEnabled.hashCode())) * 31;
        List actions = this.actions;
        result = (result + (actions == null ? 0 : actions.hashCode())) * 31;
        String name = this.name;
        if (name != null) {
            lastHash = name.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        // Prints studentId under the label studentID, the same spelling the constructor's null
        // check uses.
        return "CourseDbModel(id=" + this.id + ", className=" + this.className + ", subjectId=" + this.subjectId + ", groupId=" + this.groupId + ", year=" + this.year + ", teacher=" + this.teacher + ", studentID=" + this.studentId + ", isStudentAdditional=" + this.isStudentAdditional + ", allowedMarkMax=" + this.allowedMarkMax + ", subject=" + this.subject + ", group=" + ((Object) null) + ", access=" + this.access + ", evaluationTypes=" + this.evaluationTypes + ", isGcSyncEnabled=" + this.isGcSyncEnabled + ", actions=" + this.actions + ", name=" + this.name + ')';
    }

    /**
     * Each set bit in defaultsMask replaces one argument with its default before delegating. For
     * example, defaultsMask 6 (2|4) gives className "" and subjectId -1, and every other argument
     * passes through. Bits 1 and 64 are never tested, so id and studentId must still be non-null
     * or the primary constructor throws.
     */
    public CourseDbModel(String id, String className, int subjectId, int groupId, String year, TeacherDbModel teacher, String studentId, boolean isStudentAdditional, int allowedMarkMax, CourseSubjectDbModel subject, GroupDbModel group, String access, List evaluationTypes, Boolean isGcSyncEnabled, List actions, String name, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults: "" for className and year; -1 for subjectId, groupId and allowedMarkMax; false
        // for isStudentAdditional; null for teacher and for every reference argument after
        // studentId.
        this(id, (defaultsMask & 2) != 0 ? "" : className, (defaultsMask & 4) != 0 ? -1 : subjectId, (defaultsMask & 8) != 0 ? -1 : groupId, (defaultsMask & 16) != 0 ? "" : year, (defaultsMask & 32) != 0 ? null : teacher, studentId, (defaultsMask & 128) != 0 ? false : isStudentAdditional, (defaultsMask & 256) != 0 ? -1 : allowedMarkMax, (defaultsMask & 512) != 0 ? null : subject, (defaultsMask & 1024) != 0 ? null : group, (defaultsMask & 2048) != 0 ? null : access, (defaultsMask & 4096) != 0 ? null : evaluationTypes, (defaultsMask & 8192) != 0 ? null : isGcSyncEnabled, (defaultsMask & 16384) != 0 ? null : actions, (defaultsMask & 32768) != 0 ? null : name);
    }
}
