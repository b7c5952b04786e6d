/*
 * Immutable profile of a user: ids, names, contact and school details, an insurance number, gender
 * and a map of marks. All nine fields are required non-null, so equals and hashCode work without
 * null branches. The mask constructor fills chosen fields with empty strings or an empty map, but
 * never replaces userId, which must always be supplied.
 */
package app.model2;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserInfoDbModel {
    public final String userId;
    public final String userName;
    public final String email;
    public final String className;
    public final String schoolName;
    public final String teacher;
    public final String insuranceNumber;
    public final String gender;
    public final Map marks;

    /**
     * Each of the nine arguments is checked in order; the first null found raises an exception
     * naming that parameter, with userId reported as "userID".
     */
    public ProfileUserInfoDbModel(String userId, String userName, String email, String className, String schoolName, String teacher, String insuranceNumber, String gender, Map marks) {
        Intrinsics.checkNotNullParameter(userId, "userID");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(schoolName, "schoolName");
        Intrinsics.checkNotNullParameter(teacher, "teacher");
        Intrinsics.checkNotNullParameter(insuranceNumber, "insuranceNumber");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(marks, "marks");
        this.userId = userId;
        this.userName = userName;
        this.email = email;
        this.className = className;
        this.schoolName = schoolName;
        this.teacher = teacher;
        this.insuranceNumber = insuranceNumber;
        this.gender = gender;
        this.marks = marks;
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

    /**
     * Returns the stored map itself, so changes made through it alter this object's equality and
     * hash.
     */
    public final Map getMarks() {
        return this.marks;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        // Nine-field fold with multiplier 31; because no field can be null, each field's hashCode
        // is called directly, and int overflow wraps as usual.
        return (((((((((((((((this.userId.hashCode() * 31) + this.userName.hashCode()) * 31) + this.email.hashCode()) * 31) + this.className.hashCode()) * 31) + this.schoolName.hashCode()) * 31) + this.teacher.hashCode()) * 31) + this.insuranceNumber.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.marks.hashCode();
    }

    @Override
    public String toString() {
        String userId = this.userId;
        String userName = this.userName;
        String email = this.email;
        String className = this.className;
        String schoolName = this.schoolName;
        String teacher = this.teacher;
        String insuranceNumber = this.insuranceNumber;
        String gender = this.gender;
        Map marks = this.marks;
        // The text includes email and insuranceNumber verbatim, so any log of this object carries
        // them.
        return "ProfileUserInfoDbModel(userID=" + userId + ", userName=" + userName + ", email=" + email + ", className=" + className + ", schoolName=" + schoolName + ", teacher=" + teacher + ", insuranceNumber=" + insuranceNumber + ", gender=" + gender + ", marks=" + marks + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUserInfoDbModel)) {
            return false;
        }
        ProfileUserInfoDbModel profileUserInfoDbModel = (ProfileUserInfoDbModel) obj;
        if (!Intrinsics.areEqual(this.userId, profileUserInfoDbModel.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, profileUserInfoDbModel.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, profileUserInfoDbModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.className, profileUserInfoDbModel.className)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schoolName, profileUserInfoDbModel.schoolName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, profileUserInfoDbModel.teacher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuranceNumber, profileUserInfoDbModel.insuranceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, profileUserInfoDbModel.gender)) {
            return false;
        }
        // The marks map is compared through its own equals, so separate maps with the same entries
        // are equal.
        return Intrinsics.areEqual(this.marks, profileUserInfoDbModel.marks);
    }

    // Substitutes default values for the parameters whose bits are set in mask.
    public ProfileUserInfoDbModel(String userId, String userName, String email, String className, String schoolName, String teacher, String insuranceNumber, String gender, Map marks, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 replaces userName, 4 email, 8 className, 16 schoolName, 32 teacher, 64
        // insuranceNumber, 128 gender (written with the test reversed but with the same effect)
        // and 256 marks; bit 1 is not read, so userId always passes through and is still
        // null-checked. For example mask 258 (2 + 256) blanks userName and swaps marks for an
        // empty map, keeping the rest.
        this(userId, (mask & 2) != 0 ? "" : userName, (mask & 4) != 0 ? "" : email, (mask & 8) != 0 ? "" : className, (mask & 16) != 0 ? "" : schoolName, (mask & 32) != 0 ? "" : teacher, (mask & 64) != 0 ? "" : insuranceNumber, (mask & 128) == 0 ? gender : "", (mask & 256) != 0 ? MapsKt.emptyMap() : marks);
    }
}
