/*
 * Immutable pair of id and name, compared by value; the id must be non-null, while the name may be
 * null and equals, hashCode and toString handle that.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class ChipViewModel {
    public final String id;
    public final String name;

    public ChipViewModel(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ChipViewModel)) {
            return false;
        } else {
            ChipViewModel other = (ChipViewModel)o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if(!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Returns 31 times the id hash plus the name hash, with 0 for a null name; for example, id
        // "a" (hash 97) with no name gives 3007.
        int result = 31 * this.id.hashCode();
        String name = this.name;
        int nameHash;
        if (name != null) {
            nameHash = name.hashCode();
        } else {
            nameHash = 0;
        }

        return result + nameHash;
    }

    public String toString() {
        return "ChipViewModel(id=" + this.id + ", name=" + this.name + ")";
    }
}
