/*
 * Describes one group entry inside RelationsNwModel.groups, read from JSON by Gson: the group's
 * name, parallel and balls, plus the hometeacher's id and name parts. All eight fields are final
 * and nullable. getTeacherName is the only getter, so the other values are read back only through
 * equals, hashCode and toString. Those methods and the masking constructor follow the full
 * constructor's parameter order, not the field declaration order.
 */
package com.tornetra.data.model.profile.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupsNwModel {

    /**
     * balls and parallel are Integer, so a missing or null JSON value stays null rather than
     * becoming 0.
     */
    @SerializedName("balls")
    private final Integer balls;

    @SerializedName("hometeacher_firstname")
    private final String teacherFirstName;

    @SerializedName("hometeacher_lastname")
    private final String teacherLastName;

    @SerializedName("hometeacher_middlename")
    private final String teacherMiddleName;

    /**
     * hometeacher_name fills teacherName, which is kept apart from the last, first and middle name
     * fields; nothing in this class derives one of these from the others.
     */
    @SerializedName("hometeacher_name")
    private final String teacherName;

    @SerializedName("hometeacher_id")
    private final String teacherID;

    @SerializedName("parallel")
    private final Integer parallel;

    /**
     * The JSON key name fills the group's own name, which is distinct from hometeacher_name.
     */
    @SerializedName("name")
    private final String name;

    /**
     * The mask 255 is 2^8 − 1, which sets all eight bits, so every field starts null before Gson
     * fills any of them from JSON.
     */
    public GroupsNwModel() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public final String getTeacherName() {
        return this.teacherName;
    }

    /**
     * This parameter order sets the mask bits: name is 1, parallel 2, balls 4, teacherID 8,
     * teacherName 16, teacherLastName 32, teacherFirstName 64 and teacherMiddleName 128.
     */
    public GroupsNwModel(String name, Integer parallel, Integer balls, String teacherID, String teacherName, String teacherLastName, String teacherFirstName, String teacherMiddleName) {
        this.name = name;
        this.parallel = parallel;
        this.balls = balls;
        this.teacherID = teacherID;
        this.teacherName = teacherName;
        this.teacherLastName = teacherLastName;
        this.teacherFirstName = teacherFirstName;
        this.teacherMiddleName = teacherMiddleName;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public GroupsNwModel(String name, Integer parallel, Integer balls, String teacherID, String teacherName, String teacherLastName, String teacherFirstName, String teacherMiddleName, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 5 sets bits 1 and 4, so name and balls become null and the other six keep
        // their values.
        this((i & 1) != 0 ? null : name, (i & 2) != 0 ? null : parallel, (i & 4) != 0 ? null : balls, (i & 8) != 0 ? null : teacherID, (i & 16) != 0 ? null : teacherName, (i & 32) != 0 ? null : teacherLastName, (i & 64) != 0 ? null : teacherFirstName, (i & 128) != 0 ? null : teacherMiddleName);
    }

    /**
     * Two groups are equal only if all eight fields match under null-safe areEqual, checked in
     * constructor order; a null or non-GroupsNwModel argument returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupsNwModel)) {
            return false;
        }
        GroupsNwModel groupsNwModel = (GroupsNwModel) other;
        if (!Intrinsics.areEqual(this.name, groupsNwModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parallel, groupsNwModel.parallel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balls, groupsNwModel.balls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacherID, groupsNwModel.teacherID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacherName, groupsNwModel.teacherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacherLastName, groupsNwModel.teacherLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacherFirstName, groupsNwModel.teacherFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacherMiddleName, groupsNwModel.teacherMiddleName)) {
            return false;
        }
        return true;
    }

    /**
     * Example with only name = "a" set: its hash, 97, is multiplied by 31 at each of the seven
     * steps from name through teacherFirstName, giving 97 × 31^7 wrapped to int, and the null
     * teacherMiddleName adds 0.
     */
    @Override
    public int hashCode() {
        String name = this.name;
        int teacherMiddleNameHash = 0;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        Integer parallel = this.parallel;
        int parallelHash = (nameHash + (parallel == null ? 0 : parallel.hashCode())) * 31;
        Integer balls = this.balls;
        int ballsHash = (parallelHash + (balls == null ? 0 : balls.hashCode())) * 31;
        String teacherID = this.teacherID;
        int teacherIdHash = (ballsHash + (teacherID == null ? 0 : teacherID.hashCode())) * 31;
        String teacherName = this.teacherName;
        int teacherNameHash = (teacherIdHash + (teacherName == null ? 0 : teacherName.hashCode())) * 31;
        String teacherLastName = this.teacherLastName;
        int teacherLastNameHash = (teacherNameHash + (teacherLastName == null ? 0 : teacherLastName.hashCode())) * 31;
        String teacherFirstName = this.teacherFirstName;
        int teacherFirstNameHash = (teacherLastNameHash + (teacherFirstName == null ? 0 : teacherFirstName.hashCode())) * 31;
        String teacherMiddleName = this.teacherMiddleName;
        if (teacherMiddleName != null) {
            teacherMiddleNameHash = teacherMiddleName.hashCode();
        }
        return teacherFirstNameHash + teacherMiddleNameHash;
    }

    /**
     * Prints all eight fields in constructor order, with null values shown as the text null.
     */
    @Override
    public String toString() {
        String name = this.name;
        Integer parallel = this.parallel;
        Integer balls = this.balls;
        String teacherID = this.teacherID;
        String teacherName = this.teacherName;
        String teacherLastName = this.teacherLastName;
        String teacherFirstName = this.teacherFirstName;
        String teacherMiddleName = this.teacherMiddleName;
        return "GroupsNwModel(name=" + name + ", parallel=" + parallel + ", balls=" + balls + ", teacherID=" + teacherID + ", teacherName=" + teacherName + ", teacherLastName=" + teacherLastName + ", teacherFirstName=" + teacherFirstName + ", teacherMiddleName=" + teacherMiddleName + ")";
    }
}
