/*
 * Immutable record of one visit entry: a numeric visitId, a state string and a date string. All
 * three are nullable and set once by the constructor. equals and hashCode combine them in that
 * order, and toString prints visitId under the label "ID".
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisitsActivityItemDbModel {

    @Nullable
    public final Integer visitId;

    @Nullable
    public final String state;

    /**
     * The date is kept as text, so equality is string equality rather than date equality.
     */
    @Nullable
    public final String date;

    /**
     * No argument is checked; any field may be null.
     */
    public VisitsActivityItemDbModel(@Nullable Integer visitId, @Nullable String state, @Nullable String date) {
        this.visitId = visitId;
        this.state = state;
        this.date = date;
    }

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @Nullable
    public final Integer getVisitId() {
        return this.visitId;
    }

    @Nullable
    public final String getState() {
        return this.state;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisitsActivityItemDbModel)) {
            return false;
        }
        VisitsActivityItemDbModel that = (VisitsActivityItemDbModel) other;

        // visitId is compared by Integer value through the null-safe Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.visitId, that.visitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // An Integer hashes to its own value, so visitId 3 with state and date null gives 3 * 31 *
        // 31 = 2,883.
        int result = this.visitId == null ? 0 : this.visitId.hashCode();
        result = (result * 31) + (this.state == null ? 0 : this.state.hashCode());
        result = (result * 31) + (this.date == null ? 0 : this.date.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints the three fields in order, with null as "null".
        return "VisitsActivityItemDbModel(" +
                "ID=" + this.visitId +
                ", state=" + this.state +
                ", date=" + this.date +
                ")";
    }
}
