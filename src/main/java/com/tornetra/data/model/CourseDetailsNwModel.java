/*
 * Holds one course's details as Gson reads them from JSON, each field bound to the key in its
 * @SerializedName annotation, with equals, hashCode and toString built from all nine fields. Every
 * construction path ends in the nine-argument constructor. The no-argument form passes a full mask
 * to the masked constructor, which substitutes defaults before delegating. The main constructor
 * rejects a null year, so year is the one reference field the other methods can treat as always
 * set. Only themes and payloads have getters here.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailsNwModel {
    /**
     * Boxed Integer, so a missing id stays null; subjectId and groupId are primitives and default
     * to -1 instead.
     */
    @SerializedName("id")
    private final Integer ID;
    @SerializedName("class")
    private final String className;
    @SerializedName("subject_id")
    private final int subjectId;
    @SerializedName("group_id")
    private final int groupId;
    @SerializedName("year")
    private final String year;
    @SerializedName("subject")
    private final SubjectNwModel subject;
    @SerializedName("group")
    private final GroupNwModel group;
    @SerializedName("themes")
    private final List<ThemeNwModel> themes;
    @SerializedName("payloads")
    private final List<PayloadsNwModel> payloads;

    public CourseDetailsNwModel() {
        // Mask 511 is binary 111111111, one bit for each of the nine parameters, so every
        // placeholder passed here is replaced. ID, className, subject, group, themes and payloads
        // become null, subjectId and groupId become -1, and year becomes "", which lets the year
        // null check pass.
        this((Integer)null, (String)null, 0, 0, (String)null, (SubjectNwModel)null, (GroupNwModel)null, (List)null, (List)null, 511, (DefaultConstructorMarker)null);
    }

    public final List getPayloads() {
        return this.payloads;
    }

    public final List getThemes() {
        return this.themes;
    }

    public CourseDetailsNwModel(Integer ID, String className, int subjectId, int groupId, String year, SubjectNwModel subject, GroupNwModel group, List<ThemeNwModel> themes, List<PayloadsNwModel> payloads) {
        super();
        // Throws before any field is assigned if year is null. The masked constructor avoids this
        // by passing "" whenever bit 16 is set.
        Intrinsics.checkNotNullParameter(year, "year");
        this.ID = ID;
        this.className = className;
        this.subjectId = subjectId;
        this.groupId = groupId;
        this.year = year;
        this.subject = subject;
        this.group = group;
        this.themes = themes;
        this.payloads = payloads;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CourseDetailsNwModel(Integer ID, String className, int subjectId, int groupId, String year, SubjectNwModel subject, GroupNwModel group, List themes, List payloads, int mask, DefaultConstructorMarker marker) {
        // Example: mask 20 (4 + 16) turns subjectId into -1 and year into "", and keeps the other
        // seven arguments as given.
        this((mask & 1) != 0 ? null : ID,
                (mask & 2) != 0 ? null : className,
                (mask & 4) != 0 ? -1 : subjectId,
                (mask & 8) != 0 ? -1 : groupId,
                (mask & 16) != 0 ? "" : year,
                (mask & 32) != 0 ? null : subject,
                (mask & 64) != 0 ? null : group,
                (mask & 128) != 0 ? null : themes,
                (mask & 256) != 0 ? null : payloads);
    }

    public boolean equals(Object other) {
        // Identity returns true at once. Any non-instance, including null, returns false.
        // Otherwise every field must match: Intrinsics.areEqual treats two nulls as equal, and the
        // lists compare through their own equals.
        if (this != other) {
            if (other instanceof CourseDetailsNwModel) {
                CourseDetailsNwModel model = (CourseDetailsNwModel)other;
                if (Intrinsics.areEqual(this.ID, model.ID) && Intrinsics.areEqual(this.className, model.className) && this.subjectId == model.subjectId && this.groupId == model.groupId && Intrinsics.areEqual(this.year, model.year) && Intrinsics.areEqual(this.subject, model.subject) && Intrinsics.areEqual(this.group, model.group) && Intrinsics.areEqual(this.themes, model.themes) && Intrinsics.areEqual(this.payloads, model.payloads)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int payloadsHash = 0;
        Integer id = this.ID;
        // The 31-multiplier chain folds fields in declaration order, the same order equals uses. A
        // null field adds 0, and int overflow wraps silently.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String className = this.className;
        // year is hashed without a null test because the constructor guarantees it is set.
        hash = ((((hash + (className != null ? className.hashCode() : 0)) * 31 + this.subjectId) * 31 + this.groupId) * 31 + this.year.hashCode()) * 31;
        SubjectNwModel subject = this.subject;
        hash = (hash + (subject != null ? subject.hashCode() : 0)) * 31;
        GroupNwModel group = this.group;
        hash = (hash + (group != null ? group.hashCode() : 0)) * 31;
        List list = this.themes;
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        list = this.payloads;
        if (list != null) {
            payloadsHash = list.hashCode();
        }

        return hash + payloadsHash;
    }

    public String toString() {
        Integer ID = this.ID;
        String className = this.className;
        int subjectId = this.subjectId;
        int groupId = this.groupId;
        String year = this.year;
        SubjectNwModel subject = this.subject;
        GroupNwModel group = this.group;
        List themes = this.themes;
        List payloads = this.payloads;
        // Null fields print as the text null, so a default-built instance shows ID=null,
        // subjectId=-1 and "year=" followed by nothing.
        return "CourseDetailsNwModel(ID=" + ID + ", className=" + className + ", subjectId=" + subjectId + ", groupId=" + groupId + ", year=" + year + ", subject=" + subject + ", group=" + group + ", themes=" + themes + ", payloads=" + payloads + ")";
    }
}
