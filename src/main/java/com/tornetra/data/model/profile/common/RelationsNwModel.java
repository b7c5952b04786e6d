/*
 * Collects the records related to a profile: students and groups in String-keyed HashMaps and
 * schools in a list, each parsed by Gson and each possibly null. equals, hashCode and toString
 * handle the three collections in the order students, groups, schools.
 */
package com.tornetra.data.model.profile.common;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RelationsNwModel {

    /**
     * The map keys are the property names of the JSON object, and each value is parsed into a
     * GroupsNwModel.
     */
    @SerializedName("groups")
    private final HashMap<String, GroupsNwModel> groups;

    @SerializedName("schools")
    private final List<SchoolNwModel> schools;

    @SerializedName("students")
    private final HashMap<String, StudentsNwModel> students;

    public RelationsNwModel() {
        // The mask 7 sets the three low bits, so students, groups and schools all start null.
        this(null, null, null, 7, null);
    }

    public final HashMap<String, GroupsNwModel> getGroups() {
        return this.groups;
    }

    public final List<SchoolNwModel> getSchools() {
        return this.schools;
    }

    public final HashMap<String, StudentsNwModel> getStudents() {
        return this.students;
    }

    public RelationsNwModel(HashMap<String, StudentsNwModel> students, HashMap<String, GroupsNwModel> groups, List<SchoolNwModel> schools) {
        this.students = students;
        this.groups = groups;
        this.schools = schools;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public RelationsNwModel(HashMap students, HashMap groups, List schools, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 2 sets only bit 2, so groups becomes null and students and schools keep the
        // values passed in.
        this((i & 1) != 0 ? null : students, (i & 2) != 0 ? null : groups, (i & 4) != 0 ? null : schools);
    }

    /**
     * HashMap equality ignores the order of entries, but List equality does not, so the same
     * schools in a different order make two instances unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelationsNwModel)) {
            return false;
        }
        RelationsNwModel relationsNwModel = (RelationsNwModel) other;
        if (!Intrinsics.areEqual(this.students, relationsNwModel.students)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, relationsNwModel.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schools, relationsNwModel.schools)) {
            return false;
        }
        return true;
    }

    /**
     * HashMap.hashCode sums its entries' hashes, so map order does not change the result, while
     * the schools list hash does depend on order.
     */
    @Override
    public int hashCode() {
        HashMap<String, StudentsNwModel> students = this.students;
        int schoolsHash = 0;
        int studentsHash = (students == null ? 0 : students.hashCode()) * 31;
        HashMap<String, GroupsNwModel> groups = this.groups;
        int groupsHash = (studentsHash + (groups == null ? 0 : groups.hashCode())) * 31;
        List<SchoolNwModel> schools = this.schools;
        if (schools != null) {
            schoolsHash = schools.hashCode();
        }
        return groupsHash + schoolsHash;
    }

    /**
     * HashMap iteration order is unspecified, so equal instances may print students and groups in
     * a different order.
     */
    @Override
    public String toString() {
        HashMap<String, StudentsNwModel> students = this.students;
        HashMap<String, GroupsNwModel> groups = this.groups;
        List<SchoolNwModel> schools = this.schools;
        return "RelationsNwModel(students=" + students + ", groups=" + groups + ", schools=" + schools + ")";
    }
}
