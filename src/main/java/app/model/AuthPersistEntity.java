/*
 * Immutable value holding a school and a user name, with value equality over both fields, so two
 * instances built from the same pair compare equal and hash alike.
 */
package app.model;

import java.util.Objects;

public final class AuthPersistEntity {

    public final String school;
    public final String userName;

    public AuthPersistEntity(String school, String userName) {
        this.school = school;
        this.userName = userName;
    }

    public final String getSchool() {
        return this.school;
    }

    public final String getUserName() {
        return this.userName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AuthPersistEntity)) {
            return false;
        }

        AuthPersistEntity o = (AuthPersistEntity) other;

        if (!Objects.equals(this.school, o.school)) {
            return false;
        } else if (!Objects.equals(this.userName, o.userName)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Combines the two string hashes as 31 * school + userName, so school "a" (97) and
        // userName "b" (98) give 3105; both fields are dereferenced here and must be non-null when
        // hashed.
        return this.school.hashCode() * 31 + this.userName.hashCode();
    }

    public String toString() {
        return "AuthPersistEntity(school=" + this.school + ", userName=" + this.userName + ")";
    }
}
