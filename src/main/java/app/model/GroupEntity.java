/*
 * Identifies a group by a numeric id and a required name, with equality and hashing over both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GroupEntity {

    public final int groupId;
    public final String name;

    public GroupEntity(int groupId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.groupId = groupId;
        this.name = name;
    }

    public String toString() {
        return "GroupEntity(ID=" + this.groupId + ", name=" + this.name + ")";
    }

    public int hashCode() {
        // For example, groupId 2 and name "A" (hash 65) give 2*31+65 = 127; large ids simply wrap
        // on int overflow, which is harmless for a hash.
        return (this.groupId * 31) + this.name.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupEntity)) {
            return false;
        }
        GroupEntity groupEntity = (GroupEntity) obj;
        if (this.groupId != groupEntity.groupId || !Intrinsics.areEqual(this.name, groupEntity.name)) {
            return false;
        }
        return true;
    }
}
