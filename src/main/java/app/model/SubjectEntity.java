/*
 * Immutable pair of an integer id and a required name, with equals, hashCode and toString based on
 * both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubjectEntity {
    public final int id;
    @NotNull
    public final String name;

    public SubjectEntity(int ID, @NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = ID;
        this.name = name;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof SubjectEntity)) {
                return false;
            } else {
                SubjectEntity other = (SubjectEntity)o;
                // The int id is compared first, so objects with different ids are rejected without
                // comparing the strings.
                if (this.id != other.id) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.name, other.name);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: id 2 and name "A" (hash 65) give 2 * 31 + 65 = 127; a negative or large id only
        // changes the result by wrapping int arithmetic.
        return this.id * 31 + this.name.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The label prints ID, following the constructor parameter name instead of the field name.
        return "SubjectEntity(ID=" + this.id + ", name=" + this.name + ")";
    }
}
