/*
 * Holds one student entry from RelationsNwModel.students, parsed by Gson: id, full and split
 * names, gender, class, parallel and city, all nullable Strings. Getters cover id, the three name
 * forms and studentClass. equals, hashCode and toString use all eight fields in the full
 * constructor's order.
 */
package com.tornetra.data.model.profile.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentsNwModel {

    @SerializedName("city")
    private final String city;

    @SerializedName("firstname")
    private final String firstName;

    /**
     * The JSON key title fills fullName.
     */
    @SerializedName("title")
    private final String fullName;

    @SerializedName("gender")
    private final String gender;

    /**
     * The JSON key name fills id, which getId returns.
     */
    @SerializedName("name")
    private final String id;

    @SerializedName("lastname")
    private final String lastName;

    /**
     * parallel is a String here, while GroupsNwModel holds parallel as an Integer, so comparing
     * the two needs a conversion.
     */
    @SerializedName("parallel")
    private final String parallel;

    /**
     * The JSON key class maps to studentClass because class is a reserved word in Java and cannot
     * be a field name.
     */
    @SerializedName("class")
    private final String studentClass;

    /**
     * The mask 255 sets all eight bits, so every field starts null.
     */
    public StudentsNwModel() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getStudentClass() {
        return this.studentClass;
    }

    /**
     * This parameter order sets the mask bits: id is 1, fullName 2, lastName 4, firstName 8,
     * gender 16, studentClass 32, parallel 64 and city 128.
     */
    public StudentsNwModel(String id, String fullName, String lastName, String firstName, String gender, String studentClass, String parallel, String city) {
        this.id = id;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.gender = gender;
        this.studentClass = studentClass;
        this.parallel = parallel;
        this.city = city;
    }

    // Each bit set in the mask replaces the matching argument with null.
    public StudentsNwModel(String id, String fullName, String lastName, String firstName, String gender, String studentClass, String parallel, String city, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 6 sets bits 2 and 4, so fullName and lastName become null and the other six
        // keep their values.
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : fullName, (i & 4) != 0 ? null : lastName, (i & 8) != 0 ? null : firstName, (i & 16) != 0 ? null : gender, (i & 32) != 0 ? null : studentClass, (i & 64) != 0 ? null : parallel, (i & 128) != 0 ? null : city);
    }

    /**
     * Two students are equal only if all eight fields match, checked in constructor order with
     * null-safe areEqual; null or a different type returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudentsNwModel)) {
            return false;
        }
        StudentsNwModel studentsNwModel = (StudentsNwModel) other;
        if (!Intrinsics.areEqual(this.id, studentsNwModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, studentsNwModel.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, studentsNwModel.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, studentsNwModel.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, studentsNwModel.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentClass, studentsNwModel.studentClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parallel, studentsNwModel.parallel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, studentsNwModel.city)) {
            return false;
        }
        return true;
    }

    /**
     * Example with only id = "a" set: 97 is multiplied by 31 at each of the seven steps from id
     * through parallel, giving 97 × 31^7 wrapped to int, and the null city adds 0.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int cityHash = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String fullName = this.fullName;
        int fullNameHash = (idHash + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String lastName = this.lastName;
        int lastNameHash = (fullNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String firstName = this.firstName;
        int firstNameHash = (lastNameHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String gender = this.gender;
        int genderHash = (firstNameHash + (gender == null ? 0 : gender.hashCode())) * 31;
        String studentClass = this.studentClass;
        int studentClassHash = (genderHash + (studentClass == null ? 0 : studentClass.hashCode())) * 31;
        String parallel = this.parallel;
        int parallelHash = (studentClassHash + (parallel == null ? 0 : parallel.hashCode())) * 31;
        String city = this.city;
        if (city != null) {
            cityHash = city.hashCode();
        }
        return parallelHash + cityHash;
    }

    @Override
    public String toString() {
        String id = this.id;
        String fullName = this.fullName;
        String lastName = this.lastName;
        String firstName = this.firstName;
        String gender = this.gender;
        String studentClass = this.studentClass;
        String parallel = this.parallel;
        String city = this.city;
        // Prints all eight fields in constructor order, with null values shown as the text null.
        return "StudentsNwModel(id=" + id + ", fullName=" + fullName + ", lastName=" + lastName + ", firstName=" + firstName + ", gender=" + gender + ", studentClass=" + studentClass + ", parallel=" + parallel + ", city=" + city + ")";
    }
}
