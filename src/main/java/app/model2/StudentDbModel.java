/*
 * Student record with a required id and optional full name, last name, first name and class. All
 * five fields are public and non-final, and equals and hashCode read them on every call. A mask
 * constructor lets callers pass null for any of the four optional fields by setting bits.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentDbModel {
    public String studentId;
    public String fullName;
    public String lastName;
    public String firstName;
    public String studentClass;

    public StudentDbModel(String id, String fullName, String lastName, String firstName, String studentClass) {
        // hashCode calls studentId.hashCode() with no guard, so the field must stay non-null after
        // construction as well.
        Intrinsics.checkNotNullParameter(id, "id");
        this.studentId = id;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.studentClass = studentClass;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getStudentClass() {
        return this.studentClass;
    }

    @Override
    public int hashCode() {
        // Example: id "a" with every other field null goes 3007, 93217, 2889727, 89581537 through
        // the four multiply steps, and the final null adds 0.
        int idHash = this.studentId.hashCode() * 31;
        String fullName = this.fullName;
        int fullNameHash = (idHash + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String lastName = this.lastName;
        int lastNameHash = (fullNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String firstName = this.firstName;
        int firstNameHash = (lastNameHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String studentClass = this.studentClass;
        return firstNameHash + (studentClass != null ? studentClass.hashCode() : 0);
    }

    @Override
    public String toString() {
        String studentId = this.studentId;
        String fullName = this.fullName;
        String lastName = this.lastName;
        return "StudentDbModel(id=" + studentId + ", fullName=" + fullName + ", lastName=" + lastName + ", firstName=" + this.firstName + ", studentClass=" + this.studentClass + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentDbModel)) {
            return false;
        }
        StudentDbModel studentDbModel = (StudentDbModel) obj;
        if (!Intrinsics.areEqual(this.studentId, studentDbModel.studentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, studentDbModel.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, studentDbModel.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, studentDbModel.firstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.studentClass, studentDbModel.studentClass);
    }

    // Substitutes null for the parameters whose bits are set in mask.
    public StudentDbModel(String id, String fullName, String lastName, String firstName, String studentClass, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is not read, so id always passes through to the null check; bits 2, 4, 8 and 16
        // null fullName, lastName, firstName and studentClass. Mask 6 keeps id, firstName and
        // studentClass.
        this(id, (mask & 2) != 0 ? null : fullName, (mask & 4) != 0 ? null : lastName, (mask & 8) != 0 ? null : firstName, (mask & 16) != 0 ? null : studentClass);
    }
}
