/*
 * Holds one course as Gson reads it from JSON, mapping eighteen keys, among them teacher,
 * students, actions and evaluation_types, onto final fields. equals, hashCode and toString cover
 * all eighteen. Every construction path ends in the eighteen-argument constructor. The no-argument
 * form sets all mask bits, so the masked constructor supplies defaults: -1 for the four int
 * fields, "" for year and null for the rest. The main constructor refuses a null year, which
 * hashCode depends on. Getters expose only some of the fields, and the list getters return raw
 * List types.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseNwModel {
    @SerializedName("id")
    private final int ID;
    @SerializedName("class")
    private final String className;
    @SerializedName("subject_id")
    private final int subjectId;
    @SerializedName("group_id")
    private final int groupId;
    /**
     * Nullable Integer, so it defaults to null rather than to -1 like the primitive ids.
     */
    @SerializedName("department_id")
    private final Integer departmentID;
    @SerializedName("year")
    private final String year;
    @SerializedName("teacher")
    private final TeacherNwModel teacher;
    /**
     * Declared as List<Object>, so its entries are not bound to any model class here; the same
     * holds for add_students below.
     */
    @SerializedName("students")
    private final List<Object> students;
    @SerializedName("actions")
    private final List<String> actions;
    /**
     * Primitive, so the no-argument path gives it -1, not 0.
     */
    @SerializedName("allowed_mark_max")
    private final int allowedMarkMax;
    @SerializedName("subject")
    private final SubjectNwModel subject;
    @SerializedName("group")
    private final GroupNwModel group;
    @SerializedName("add_students")
    private final List<Object> additionalStudents;
    @SerializedName("access")
    private final String access;
    /**
     * Boxed Boolean with three states: true, false, and null when unset.
     */
    @SerializedName("is_additional")
    private final Boolean isAdditional;
    @SerializedName("evaluation_types")
    private final List<EvaluationTypeNwModel> evaluationTypes;
    @SerializedName("is_gc_sync_enabled")
    private final Boolean isGcSyncEnabled;
    @SerializedName("name")
    private final String name;

    public CourseNwModel() {
        // Mask 262143 is 2^18 - 1, setting all eighteen bits, so every placeholder here is
        // replaced by its default. In particular the null year becomes "" before the null check
        // runs.
        this(0, (String)null, 0, 0, (Integer)null, (String)null, (TeacherNwModel)null, (List)null, (List)null, 0, (SubjectNwModel)null, (GroupNwModel)null, (List)null, (String)null, (Boolean)null, (List)null, (Boolean)null, (String)null, 262143, (DefaultConstructorMarker)null);
    }

    public final String getAccess() {
        return this.access;
    }

    /**
     * Raw List return; it is null whenever the field was left at its default.
     */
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

    public final int getGroupId() {
        return this.groupId;
    }

    public final int getID() {
        return this.ID;
    }

    public final String getName() {
        return this.name;
    }

    public final SubjectNwModel getSubject() {
        return this.subject;
    }

    public final int getSubjectId() {
        return this.subjectId;
    }

    public final TeacherNwModel getTeacher() {
        return this.teacher;
    }

    public final String getYear() {
        return this.year;
    }

    /**
     * Returns the boxed value, so callers get null, not false, when the flag was never set.
     */
    public final Boolean isAdditional() {
        return this.isAdditional;
    }

    public CourseNwModel(int ID, String className, int subjectId, int groupId, Integer departmentID, String year, TeacherNwModel teacher, List<Object> students, List<String> actions, int allowedMarkMax, SubjectNwModel subject, GroupNwModel group, List<Object> additionalStudents, String access, Boolean isAdditional, List<EvaluationTypeNwModel> evaluationTypes, Boolean isGcSyncEnabled, String name) {
        super();
        // Throws before any field is assigned if year is null. The empty-string default keeps the
        // no-argument path from reaching this.
        Intrinsics.checkNotNullParameter(year, "year");
        this.ID = ID;
        this.className = className;
        this.subjectId = subjectId;
        this.groupId = groupId;
        this.departmentID = departmentID;
        this.year = year;
        this.teacher = teacher;
        this.students = students;
        this.actions = actions;
        this.allowedMarkMax = allowedMarkMax;
        this.subject = subject;
        this.group = group;
        this.additionalStudents = additionalStudents;
        this.access = access;
        this.isAdditional = isAdditional;
        this.evaluationTypes = evaluationTypes;
        this.isGcSyncEnabled = isGcSyncEnabled;
        this.name = name;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CourseNwModel(int ID, String className, int subjectId, int groupId, Integer departmentID, String year, TeacherNwModel teacher, List students, List actions, int allowedMarkMax, SubjectNwModel subject, GroupNwModel group, List additionalStudents, String access, Boolean isAdditional, List evaluationTypes, Boolean isGcSyncEnabled, String name, int mask, DefaultConstructorMarker marker) {
        // Example: mask 545 is 512 + 32 + 1, so ID and allowedMarkMax become -1 and year becomes
        // "", and the other fifteen arguments pass through. Bit 0x8000 is 32768, the sixteenth
        // parameter, evaluationTypes.
        this((mask & 1) != 0 ? -1 : ID,
                (mask & 2) != 0 ? null : className,
                (mask & 4) != 0 ? -1 : subjectId,
                (mask & 8) != 0 ? -1 : groupId,
                (mask & 16) != 0 ? null : departmentID,
                (mask & 32) != 0 ? "" : year,
                (mask & 64) != 0 ? null : teacher,
                (mask & 128) != 0 ? null : students,
                (mask & 256) != 0 ? null : actions,
                (mask & 512) != 0 ? -1 : allowedMarkMax,
                (mask & 1024) != 0 ? null : subject,
                (mask & 2048) != 0 ? null : group,
                (mask & 4096) != 0 ? null : additionalStudents,
                (mask & 8192) != 0 ? null : access,
                (mask & 16384) != 0 ? null : isAdditional,
                (mask & 0x8000) != 0 ? null : evaluationTypes,
                (mask & 65536) != 0 ? null : isGcSyncEnabled,
                (mask & 131072) != 0 ? null : name);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CourseNwModel) {
                CourseNwModel model = (CourseNwModel)other;
                // Primitives compare with ==, and every reference field compares with
                // Intrinsics.areEqual, which counts two nulls as equal. The && chain stops at the
                // first mismatch. Anything that is not a CourseNwModel, null included, fails the
                // instanceof test and returns false.
                if (this.ID == model.ID && Intrinsics.areEqual(this.className, model.className) && this.subjectId == model.subjectId && this.groupId == model.groupId && Intrinsics.areEqual(this.departmentID, model.departmentID) && Intrinsics.areEqual(this.year, model.year) && Intrinsics.areEqual(this.teacher, model.teacher) && Intrinsics.areEqual(this.students, model.students) && Intrinsics.areEqual(this.actions, model.actions) && this.allowedMarkMax == model.allowedMarkMax && Intrinsics.areEqual(this.subject, model.subject) && Intrinsics.areEqual(this.group, model.group) && Intrinsics.areEqual(this.additionalStudents, model.additionalStudents) && Intrinsics.areEqual(this.access, model.access) && Intrinsics.areEqual(this.isAdditional, model.isAdditional) && Intrinsics.areEqual(this.evaluationTypes, model.evaluationTypes) && Intrinsics.areEqual(this.isGcSyncEnabled, model.isGcSyncEnabled) && Intrinsics.areEqual(this.name, model.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Seeds the 31-multiplier chain with ID. Fields fold in declaration order, a null adds 0,
        // and int overflow wraps silently without error.
        int idHash = this.ID * 31;
        String className = this.className;
        int hash = (((idHash + (className != null ? className.hashCode() : 0)) * 31 + this.subjectId) * 31 + this.groupId) * 31;
        Integer departmentID = this.departmentID;
        // year is hashed directly because the constructor never lets it be null.
        hash = ((hash + (departmentID != null ? departmentID.hashCode() : 0)) * 31 + this.year.hashCode()) * 31;
        TeacherNwModel teacher = this.teacher;
        hash = (hash + (teacher != null ? teacher.hashCode() : 0)) * 31;
        List list = this.students;
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        list = this.actions;
        // One expression folds in actions, allowedMarkMax and subject, keeping the declaration
        // order that equals follows, so equal instances hash alike.
        hash = (((hash + (list != null ? list.hashCode() : 0)) * 31 + this.allowedMarkMax) * 31 + (this.subject != null ? this.subject.hashCode() : 0)) * 31;
        GroupNwModel group = this.group;
        hash = (hash + (group != null ? group.hashCode() : 0)) * 31;
        List additionalStudents = this.additionalStudents;
        hash = (hash + (additionalStudents != null ? additionalStudents.hashCode() : 0)) * 31;
        String access = this.access;
        hash = (hash + (access != null ? access.hashCode() : 0)) * 31;
        Boolean flag = this.isAdditional;
        hash = (hash + (flag != null ? flag.hashCode() : 0)) * 31;
        List evaluationTypes = this.evaluationTypes;
        hash = (hash + (evaluationTypes != null ? evaluationTypes.hashCode() : 0)) * 31;
        flag = this.isGcSyncEnabled;
        hash = (hash + (flag != null ? flag.hashCode() : 0)) * 31;
        String name = this.name;
        // The final field is added without a trailing multiply by 31, which ends the chain.
        return hash + (name != null ? name.hashCode() : 0);
    }

    public String toString() {
        int ID = this.ID;
        String className = this.className;
        int subjectId = this.subjectId;
        int groupId = this.groupId;
        Integer departmentID = this.departmentID;
        String year = this.year;
        TeacherNwModel teacher = this.teacher;
        List students = this.students;
        List actions = this.actions;
        int allowedMarkMax = this.allowedMarkMax;
        SubjectNwModel subject = this.subject;
        GroupNwModel group = this.group;
        List additionalStudents = this.additionalStudents;
        String access = this.access;
        Boolean isAdditional = this.isAdditional;
        List evaluationTypes = this.evaluationTypes;
        Boolean isGcSyncEnabled = this.isGcSyncEnabled;
        String name = this.name;
        // Lists and nested models print through their own toString, and null fields print as the
        // text null.
        return "CourseNwModel(ID=" + ID + ", className=" + className + ", subjectId=" + subjectId + ", groupId=" + groupId + ", departmentID=" + departmentID + ", year=" + year + ", teacher=" + teacher + ", students=" + students + ", actions=" + actions + ", allowedMarkMax=" + allowedMarkMax + ", subject=" + subject + ", group=" + group + ", additionalStudents=" + additionalStudents + ", access=" + access + ", isAdditional=" + isAdditional + ", evaluationTypes=" + evaluationTypes + ", isGcSyncEnabled=" + isGcSyncEnabled + ", name=" + name + ")";
    }
}
