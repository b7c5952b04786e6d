/*
 * Immutable record of one interaction: a type string, a creation time kept as a string, and a
 * nested EntityDbModel. All three fields are nullable and set once by the constructor. equals,
 * hashCode and toString cover each field and call the entity's own methods for the nested value.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InteractionDbModel {

    @Nullable
    public final String type;

    /**
     * Stored as a string, so equality is textual and two spellings of the same time differ.
     */
    @Nullable
    public final String createdAt;

    @Nullable
    public final EntityDbModel entity;

    /**
     * No argument is checked; a fully null interaction is valid.
     */
    public InteractionDbModel(@Nullable String type, @Nullable String createdAt, @Nullable EntityDbModel entity) {
        this.type = type;
        this.createdAt = createdAt;
        this.entity = entity;
    }

    @Nullable
    public final String getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final EntityDbModel getEntity() {
        return this.entity;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InteractionDbModel)) {
            return false;
        }
        InteractionDbModel that = (InteractionDbModel) other;

        // Null-safe comparisons in declaration order; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entity, that.entity)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with type's hash or 0, then does result * 31 + next. Example: type "a" (hash 97)
        // with the rest null gives 97 * 31 * 31 = 93,217.
        int result = this.type == null ?
                0 :
                this.type.hashCode();
        result = (result * 31) + (this.createdAt == null ?
                0 :
                this.createdAt.hashCode());
        result = (result * 31) + (this.entity == null ?
                0 :
                this.entity.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // The entity prints through its own toString, and a null entity prints as "null".
        return "InteractionDbModel(" +
                "type=" + this.type +
                ", createdAt=" + this.createdAt +
                ", entity=" + this.entity +
                ")";
    }
}
