/*
 * Immutable subgroup: a list of AnnouncementAuthor members and a name, with null-safe equality and
 * hashing over both.
 */
package app.model;

import app.user.AnnouncementAuthor;

import java.util.List;
import java.util.Objects;

public final class UserSubGroupEntity {

    /**
     * Parameter order is users then name, the reverse of the parent group's constructor, so
     * callers must pass the list first.
     */
    public UserSubGroupEntity(List<AnnouncementAuthor> users, String nameGroup) {
        this.users = users;
        this.nameGroup = nameGroup;
    }

    public final List<AnnouncementAuthor> users;
    public final String nameGroup;

    public final String getNameGroup() {
        return this.nameGroup;
    }

    public final List<AnnouncementAuthor> getUsers() {
        return this.users;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UserSubGroupEntity)) {
            return false;
        }

        UserSubGroupEntity o = (UserSubGroupEntity) other;

        if (!Objects.equals(this.users, o.users)) {
            return false;
        } else if (!Objects.equals(this.nameGroup, o.nameGroup)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // users hash times 31 plus the name hash; null users with name "a" gives 97, and an empty
        // list contributes 1 before the multiply, so an empty list with a null name gives 31.
        return (this.users == null ? 0 : this.users.hashCode()) * 31 + (this.nameGroup == null ? 0 :
                this.nameGroup.hashCode());
    }

    public String toString() {
        return "UserSubGroupEntity(users=" + (this.users) + ", nameGroup=" + (this.nameGroup) + ")";
    }
}
