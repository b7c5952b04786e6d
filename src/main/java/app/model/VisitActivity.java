/*
 * Records one visit's id, location state and optional date as an immutable value compared field by
 * field. Only the state is required non-null; the date may be null and counts as 0 in hashCode.
 */
package app.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class VisitActivity {
    public final int visitId;
    public final LocationType state;
    public final Date date;

    /**
     * The Date is stored as given, so later changes to that object show up through getDate, equals
     * and hashCode.
     */
    public VisitActivity(int visitId, LocationType locationType, Date externalDate) {
        Intrinsics.checkNotNullParameter(locationType, "state");
        this.visitId = visitId;
        this.state = locationType;
        this.date = externalDate;
    }

    public final Date getDate() {
        return date;
    }

    public final int getVisitId() {
        return visitId;
    }

    public final LocationType getState() {
        return state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VisitActivity)) {
            return false;
        } else {
            VisitActivity item = (VisitActivity)other;
            if (this.visitId != item.visitId) {
                return false;
            } else if (this.state != item.state) {
                return false;
            } else {
                return Intrinsics.areEqual(this.date, item.date);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: visitId 2 gives (2 * 31 + stateHash) * 31, then the date's hash, or 0 for a
        // null date, is added.
        int result = ((this.visitId * 31 + this.state.hashCode()) * 31);
        Date date = this.date;
        return result + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VisitsActivityItemEntity(ID=" + this.visitId + ", state=" + this.state + ", date=" + this.date + ")";
    }
}
