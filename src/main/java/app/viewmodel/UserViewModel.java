/*
 * Holds one user row for display: an id, three name parts, info, search text, a selection flag and
 * a GradeIndex. Every field except isSelected is final, yet equals and hashCode both include
 * isSelected, so calling setSelected changes an instance's equality and hash; toggle it only on
 * instances not held as keys in hashed sets or maps. getFullName and getShortName build display
 * text from the name parts.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserViewModel {

    public final String id;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String info;
    public final String search;
    public final GradeIndex index;
    public boolean isSelected;

    public UserViewModel(String id, String firstName, String lastName, String middleName, String info, String search, boolean isSelected, GradeIndex index) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.info = info;
        this.search = search;
        this.isSelected = isSelected;
        this.index = index;
    }

    // Bit i of mask set means parameter i falls back to its default value
    public UserViewModel(String id, String firstName, String lastName, String middleName, String info, String search, boolean isSelected, GradeIndex index, int mask, DefaultConstructorMarker marker) {
        // Bits 2 through 0x80 each stand for one argument from firstName to index: set bits null
        // it out, and for 0x40 set isSelected to false. id has no bit and is always passed
        // through. Example: mask 0x24 is 0x20 plus 4, so search and lastName become null and the
        // rest are kept.
        this(id, (mask & 2) != 0 ? null : firstName, (mask & 4) != 0 ? null : lastName, (mask & 8) != 0 ? null : middleName,
                (mask & 0x10) != 0 ? null : info, (mask & 0x20) != 0 ? null : search, (mask & 0x40) != 0 ? false : isSelected,
                (mask & 0x80) == 0 ? index : null);
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getId() {
        return id;
    }

    public final String getInfo() {
        return info;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final String getSearch() {
        return search;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Nulls are not skipped: with middleName null the result ends in the text "null", as in "Smith
     * John null".
     */
    public final String getFullName() {
        return lastName + " " + firstName + " " + middleName;
    }

    // Last name followed by the initials of the first and middle names
    public final String getShortName() {
        StringBuilder builder = new StringBuilder();
        builder.append(lastName != null ? lastName + " " : "");
        // A null or empty name part adds nothing. Example: last "Smith", first "John", middle
        // "Paul" gives "Smith J. P."; with middle null it gives "Smith J. " with a trailing space.
        builder.append(firstName != null ? (firstName.length() > 0 ? StringsKt.first(firstName) + ". " : "") : "");
        builder.append(middleName != null ? (middleName.length() > 0 ? StringsKt.first(middleName) + "." : "") : "");
        return builder.toString();
    }

    @Override
    public String toString() {
        return "UserViewModel(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName + ", middleName=" + middleName + ", info=" + info
                + ", search=" + search + ", isSelected=" + isSelected + ", index=" + index + ")";
    }

    @Override
    public int hashCode() {
        // id.hashCode() is called directly, so a null id throws NullPointerException here, while
        // every other field maps null to 0; each step multiplies the running result by 31 and adds
        // the next field's hash.
        int result = id.hashCode();
        result = result * 31 + (firstName == null ? 0 : firstName.hashCode());
        result = result * 31 + (lastName == null ? 0 : lastName.hashCode());
        result = result * 31 + (middleName == null ? 0 : middleName.hashCode());
        result = result * 31 + (info == null ? 0 : info.hashCode());
        result = result * 31 + (search == null ? 0 : search.hashCode());
        result = result * 31 + (isSelected ? 1 : 0);
        result = result * 31 + (index == null ? 0 : index.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserViewModel)) {
            return false;
        }
        UserViewModel that = (UserViewModel) other;
        // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal; fields are
        // compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstName, that.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, that.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(middleName, that.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(info, that.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(search, that.search)) {
            return false;
        }
        if (isSelected != that.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(index, that.index)) {
            return false;
        }
        return true;
    }
}
