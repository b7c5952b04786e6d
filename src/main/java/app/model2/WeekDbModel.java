/*
 * Mutable record of one week: a nullable display name and nullable start and end dates. All three
 * fields are public and reassignable. equals, hashCode and toString cover each field, so
 * reassigning any field changes how the instance compares and hashes.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeekDbModel {

    @Nullable
    public String fullName;

    /**
     * The constructor accepts start and end in any order, and either may be null.
     */
    @Nullable
    public Date start;

    @Nullable
    public Date end;

    public WeekDbModel(@Nullable String fullName, @Nullable Date start, @Nullable Date end) {
        this.fullName = fullName;
        this.start = start;
        this.end = end;
    }

    @Nullable
    public final Date getEnd() {
        return this.end;
    }

    @Nullable
    public final String getFullName() {
        return this.fullName;
    }

    @Nullable
    public final Date getStart() {
        return this.start;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekDbModel)) {
            return false;
        }
        WeekDbModel that = (WeekDbModel) other;

        if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
            return false;
        }
        // Date.equals compares millisecond instants, so dates created separately for the same
        // instant match.
        if (!Intrinsics.areEqual(this.start, that.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, that.end)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with fullName's hash or 0, then does result * 31 + next for start and end; all
        // three null gives 0.
        int result = this.fullName == null ?
                0 :
                this.fullName.hashCode();
        result = (result * 31) + (this.start == null ?
                0 :
                this.start.hashCode());
        result = (result * 31) + (this.end == null ?
                0 :
                this.end.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Dates print through Date.toString, which formats them in the JVM's default time zone.
        return "WeekDbModel(" +
                "fullName=" + this.fullName +
                ", start=" + this.start +
                ", end=" + this.end +
                ")";
    }
}
