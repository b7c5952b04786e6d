/*
 * Holds one announcement person as an immutable value. The constructor checks only userId for
 * null, and the getters return the fields as stored. equals, hashCode and toString all cover the
 * same six fields, so two instances built from the same values are interchangeable as set members
 * and map keys.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

/**
 * A person who writes or receives an announcement or a message (the domain form of UserDbModel).
 * Only userId is required; equality compares every field.
 */
public final class AnnouncementAuthor {
    public final String userId;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String search;
    public final String info;

    public AnnouncementAuthor(String userId, String firstName, String lastName, String middleName, String search, String info) {
        // A null userId is rejected here, which lets hashCode call userId.hashCode() without a
        // null check; the other five names may be null.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.search = search;
        this.info = info;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getSearch() {
        return this.search;
    }

    public final String getInfo() {
        return this.info;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnouncementAuthor)) {
            return false;
        }
        AnnouncementAuthor that = (AnnouncementAuthor) other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal, and a null never
        // matches a non-null value.
        return Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.firstName, that.firstName)
                && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.middleName, that.middleName)
                && Intrinsics.areEqual(this.search, that.search) && Intrinsics.areEqual(this.info, that.info);
    }

    public int hashCode() {
        // Each nullable field adds 0 when null, so equal objects get equal hashes. With only
        // userId set, the result is userId.hashCode() times 31^5, which is 28629151, wrapping on
        // int overflow.
        int result = this.userId.hashCode();
        result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.middleName == null ? 0 : this.middleName.hashCode());
        result = result * 31 + (this.search == null ? 0 : this.search.hashCode());
        return result * 31 + (this.info == null ? 0 : this.info.hashCode());
    }

    public String toString() {
        // Null fields print as "null".
        return "AnnouncementAuthor(userId=" + this.userId + ", firstName=" + this.firstName + ", lastName=" + this.lastName
                + ", middleName=" + this.middleName + ", search=" + this.search + ", info=" + this.info + ")";
    }
}
