/*
 * Immutable record of one interaction: its kind from the nested enum, when it happened and the
 * EntityEntity it refers to. equals and hashCode cover all three fields; the kind must be non-null
 * for hashing.
 */
package app.model;

import java.util.Date;
import java.util.Objects;

public final class InteractionEntity {

    public final InteractionType interactionType;
    public final Date createdAt;
    public final EntityEntity entity;

    /**
     * Three kinds; code that switches on this type has to handle Unknown as well as Stage and
     * Commentary.
     */
    public enum InteractionType {
        Stage,
        Commentary,
        Unknown
    }

    public InteractionEntity(InteractionType type, Date createdAt,
                             EntityEntity entity) {
        this.interactionType = type;
        this.createdAt = createdAt;
        this.entity = entity;
    }

    public final InteractionType getInteractionType() {
        return this.interactionType;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final EntityEntity getEntity() {
        return this.entity;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InteractionEntity)) {
            return false;
        }

        InteractionEntity o = (InteractionEntity) other;

        // Enum constants are singletons, so != is an exact equality test here, and a null type
        // equals only another null type.
        if (this.interactionType != o.interactionType) {
            return false;
        } else if (!Objects.equals(this.createdAt, o.createdAt)) {
            return false;
        } else if (!Objects.equals(this.entity, o.entity)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Enum hashCode is the identity hash, so this value can differ between runs of the program
        // and is not stable to store.
        return (this.interactionType.hashCode() * 31 + (this.createdAt == null ? 0 :
                this.createdAt.hashCode())) * 31 + (this.entity == null ? 0 : this.entity.hashCode());
    }

    public String toString() {
        return "InteractionEntity(type=" + this.interactionType + ", createdAt=" + (this.createdAt) +
                ", entity=" + (this.entity) + ")";
    }
}
