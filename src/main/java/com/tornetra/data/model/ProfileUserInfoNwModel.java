/*
 * Holds one user's profile as read from JSON by Gson, with each field tied to a JSON key through
 * @SerializedName; for example, the key parallel fills className and snils fills insuranceNumber.
 * All fields are final and nullable, and nothing is validated on construction. The no-argument
 * constructor goes through the mask constructor with every bit set, so an instance Gson builds
 * starts with all fields null and keeps null for any key the JSON omits. equals and hashCode use
 * the same eight fields in the same order, so equal objects hash alike.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserInfoNwModel {

    @SerializedName("username")
    private final String userName;

    @SerializedName("email")
    private final String email;

    @SerializedName("parallel")
    private final String className;

    @SerializedName("schoolName")
    private final String schoolName;

    @SerializedName("teacher")
    private final String teacher;

    @SerializedName("snils")
    private final String insuranceNumber;

    @SerializedName("gender")
    private final String gender;

    /**
     * Keys and values of the marksForYears object are both kept as strings, and the constructor
     * stores the map it receives by direct assignment, so equals and hashCode depend on that map's
     * contents.
     */
    @SerializedName("marksForYears")
    private final Map<String, String> marks;

    public ProfileUserInfoNwModel() {
        // 255 is binary 11111111, one bit per field, so the mask constructor replaces all eight
        // arguments with null; the nulls and marker passed here are never read.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public ProfileUserInfoNwModel(String userName, String email, String className, String schoolName, String teacher, String insuranceNumber, String gender, Map<String, String> marks) {
        this.userName = userName;
        this.email = email;
        this.className = className;
        this.schoolName = schoolName;
        this.teacher = teacher;
        this.insuranceNumber = insuranceNumber;
        this.gender = gender;
        this.marks = marks;
    }

    /**
     * Counting from 1, each parameter has its own bit: 1 for userName, 2 for email, 4 for
     * className, and so on up to 128 for marks. A set bit forces that field to null whatever was
     * passed; for example, mask 6 keeps userName but nulls email and className. The marker
     * argument is ignored.
     */
    public ProfileUserInfoNwModel(String userName, String email, String className, String schoolName, String teacher, String insuranceNumber, String gender, Map marks, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : userName, (defaultsMask & 2) != 0 ? null : email, (defaultsMask & 4) != 0 ? null : className, (defaultsMask & 8) != 0 ? null : schoolName, (defaultsMask & 16) != 0 ? null : teacher, (defaultsMask & 32) != 0 ? null : insuranceNumber, (defaultsMask & 64) != 0 ? null : gender, (defaultsMask & 128) != 0 ? null : marks);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUserInfoNwModel)) {
            return false;
        }
        ProfileUserInfoNwModel profileUserInfoNwModel = (ProfileUserInfoNwModel) obj;
        // Intrinsics.areEqual is null-safe: two nulls match, and otherwise the first value's
        // equals decides, so a null field never throws here, and the chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.userName, profileUserInfoNwModel.userName) && Intrinsics.areEqual(this.email, profileUserInfoNwModel.email) && Intrinsics.areEqual(this.className, profileUserInfoNwModel.className) && Intrinsics.areEqual(this.schoolName, profileUserInfoNwModel.schoolName) && Intrinsics.areEqual(this.teacher, profileUserInfoNwModel.teacher) && Intrinsics.areEqual(this.insuranceNumber, profileUserInfoNwModel.insuranceNumber) && Intrinsics.areEqual(this.gender, profileUserInfoNwModel.gender) && Intrinsics.areEqual(this.marks, profileUserInfoNwModel.marks);
    }

    public final String getClassName() {
        return this.className;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getInsuranceNumber() {
        return this.insuranceNumber;
    }

    public final Map<String, String> getMarks() {
        return this.marks;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        String userName = this.userName;
        // Each step adds the next field's hash (0 for null) and multiplies by 31, with int
        // overflow wrapping. With every field null the result is 0; with only marks set, it is
        // just marks.hashCode().
        int userNameHash = (userName == null ? 0 : userName.hashCode()) * 31;
        String email = this.email;
        int emailHash = (userNameHash + (email == null ? 0 : email.hashCode())) * 31;
        String className = this.className;
        int classNameHash = (emailHash + (className == null ? 0 : className.hashCode())) * 31;
        String schoolName = this.schoolName;
        int schoolNameHash = (classNameHash + (schoolName == null ? 0 : schoolName.hashCode())) * 31;
        String teacher = this.teacher;
        int teacherHash = (schoolNameHash + (teacher == null ? 0 : teacher.hashCode())) * 31;
        String insuranceNumber = this.insuranceNumber;
        int insuranceNumberHash = (teacherHash + (insuranceNumber == null ? 0 : insuranceNumber.hashCode())) * 31;
        String gender = this.gender;
        int genderHash = (insuranceNumberHash + (gender == null ? 0 : gender.hashCode())) * 31;
        Map<String, String> marks = this.marks;
        return genderHash + (marks != null ? marks.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProfileUserInfoNwModel(userName=" + this.userName + ", email=" + this.email + ", className=" + this.className + ", schoolName=" + this.schoolName + ", teacher=" + this.teacher + ", insuranceNumber=" + this.insuranceNumber + ", gender=" + this.gender + ", marks=" + this.marks + ")";
    }
}
