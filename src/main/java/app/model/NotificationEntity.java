/*
 * Immutable notification made of a feed item type, an id and a text; equality and hashing cover
 * all three fields.
 */
package app.model;

import java.util.Objects;

public final class NotificationEntity {

    public final FeedItemType type;
    public final String id;
    public final String text;

    public NotificationEntity(FeedItemType type, String id, String text) {
        this.type = type;
        this.id = id;
        this.text = text;
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final FeedItemType getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NotificationEntity)) {
            return false;
        }

        NotificationEntity o = (NotificationEntity) other;

        // The enum is compared by reference, which is exact for enum constants.
        if (this.type != o.type) {
            return false;
        } else if (!Objects.equals(this.id, o.id)) {
            return false;
        } else if (!Objects.equals(this.text, o.text)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // All three fields are dereferenced, so each must be non-null when hashed, and the enum
        // term makes the value vary between runs.
        return (this.type.hashCode() * 31 + this.id.hashCode()) * 31 + this.text.hashCode();
    }

    public String toString() {
        return "NotificationEntity(type=" + this.type + ", id=" + this.id + ", text=" + this.text +
                ")";
    }
}
