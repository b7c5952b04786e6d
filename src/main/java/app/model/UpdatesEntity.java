/*
 * Immutable pair of update lists, one for the latest updates and one for older ones, with value
 * equality over both lists.
 */
package app.model;

import java.util.List;
import java.util.Objects;

public final class UpdatesEntity {

    public final List<UpdateEntity> latestUpdates;
    public final List<UpdateEntity> oldUpdates;

    public UpdatesEntity(List<UpdateEntity> latest, List<UpdateEntity> old) {
        this.latestUpdates = latest;
        this.oldUpdates = old;
    }

    public final List<UpdateEntity> getLatestUpdates() {
        return this.latestUpdates;
    }

    public final List<UpdateEntity> getOldUpdates() {
        return this.oldUpdates;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UpdatesEntity)) {
            return false;
        }

        UpdatesEntity o = (UpdatesEntity) other;

        // List equality goes element by element in order, so the same updates in a different order
        // do not match.
        if (!Objects.equals(this.latestUpdates, o.latestUpdates)) {
            return false;
        } else if (!Objects.equals(this.oldUpdates, o.oldUpdates)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Both lists are dereferenced and must be non-null when hashed.
        return this.latestUpdates.hashCode() * 31 + this.oldUpdates.hashCode();
    }

    public String toString() {
        return "UpdatesEntity(latest=" + this.latestUpdates + ", old=" + this.oldUpdates + ")";
    }
}
