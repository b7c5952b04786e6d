/*
 * Immutable pair of a feed item type and a count, with value equality over both.
 */
package app.model;

public final class NotificationCountEntity {

    public final FeedItemType type;
    public final int count;

    public NotificationCountEntity(FeedItemType type, int count) {
        this.type = type;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final FeedItemType getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NotificationCountEntity)) {
            return false;
        }

        NotificationCountEntity o = (NotificationCountEntity) other;

        if (this.type != o.type) {
            return false;
        } else if (this.count != o.count) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // The type is dereferenced and must be non-null, and its enum identity hash makes the
        // result vary between runs; the count adds straight in, so counts 2 and 3 of the same type
        // differ by 1.
        return this.type.hashCode() * 31 + this.count;
    }

    public String toString() {
        return "NotificationCountEntity(type=" + this.type + ", count=" + this.count + ")";
    }
}
