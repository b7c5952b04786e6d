/*
 * Immutable user group: a display name, a key, its direct members as AnnouncementAuthor values and
 * its subgroups. Equality and hashing cover all four fields with null-safe checks, and since each
 * subgroup holds its own users, comparing two groups walks the whole nested member tree. The
 * constructor comes before the field declarations, which Java permits for final fields assigned in
 * it.
 */
package app.model;

import app.user.AnnouncementAuthor;

import java.util.List;
import java.util.Objects;

public final class UserGroupEntity {

    public UserGroupEntity(String nameGroup, String key, List<AnnouncementAuthor> users,
                           List<UserSubGroupEntity> subgroups) {
        this.nameGroup = nameGroup;
        this.key = key;
        this.users = users;
        this.subgroups = subgroups;
    }

    public final String nameGroup;
    /**
     * No getter exists for key; it is read through the public field.
     */
    public final String key;
    public final List<AnnouncementAuthor> users;
    public final List<UserSubGroupEntity> subgroups;

    public final String getNameGroup() {
        return this.nameGroup;
    }

    public final List<UserSubGroupEntity> getSubgroups() {
        return this.subgroups;
    }

    public final List<AnnouncementAuthor> getUsers() {
        return this.users;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UserGroupEntity)) {
            return false;
        }

        UserGroupEntity o = (UserGroupEntity) other;

        if (!Objects.equals(this.nameGroup, o.nameGroup)) {
            return false;
        } else if (!Objects.equals(this.key, o.key)) {
            return false;
        } else if (!Objects.equals(this.users, o.users)) {
            return false;
        } else if (!Objects.equals(this.subgroups, o.subgroups)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Base-31 polynomial over nameGroup, key, users and subgroups, with each null adding 0;
        // with only key "a" set, the result is 97 * 31 * 31 = 93217.
        return ((((this.nameGroup == null ? 0 : this.nameGroup.hashCode()) * 31
                + (this.key == null ? 0 : this.key.hashCode())) * 31
                + (this.users == null ? 0 : this.users.hashCode())) * 31
                + (this.subgroups == null ? 0 : this.subgroups.hashCode()));
    }

    public String toString() {
        return "UserGroupEntity(nameGroup=" + (this.nameGroup) + ", key=" + (this.key) + ", users=" +
                (this.users) + ", subgroups=" + (this.subgroups) + ")";
    }
}
