/*
 * Groups one student's visit data: a required studentId plus nullable activities and notification
 * preferences, each a nested model. The constructor rejects a null studentId. equals, hashCode and
 * toString cover all three fields and call the nested models' own methods for them. So
 * VisitsNotificationPrefsDbModel's field-by-field equality decides whether two instances'
 * preferences match.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisitsDbModel {

    @NotNull
    public final String studentId;

    @Nullable
    public final VisitsActivitiesDbModel activities;

    @Nullable
    public final VisitsNotificationPrefsDbModel notificationPrefs;

    public VisitsDbModel(@NotNull String studentId, @Nullable VisitsActivitiesDbModel activities, @Nullable VisitsNotificationPrefsDbModel notificationPrefs) {
        // A null studentId throws here before any field is set, and the exception message reports
        // the name given in this call, "studentID".
        Intrinsics.checkNotNullParameter(studentId, "studentID");
        this.studentId = studentId;
        this.activities = activities;
        this.notificationPrefs = notificationPrefs;
    }

    @Nullable
    public final VisitsActivitiesDbModel getActivities() {
        return this.activities;
    }

    @Nullable
    public final VisitsNotificationPrefsDbModel getNotificationPrefs() {
        return this.notificationPrefs;
    }

    @NotNull
    public final String getStudentId() {
        return this.studentId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisitsDbModel)) {
            return false;
        }
        VisitsDbModel that = (VisitsDbModel) other;

        // Null-safe comparisons in declaration order; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.studentId, that.studentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activities, that.activities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationPrefs, that.notificationPrefs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // studentId is never null, so it is hashed directly. With both nested models null, the
        // result is studentId.hashCode() * 31 * 31.
        int result = this.studentId.hashCode();
        result = (result * 31) + (this.activities == null ? 0 : this.activities.hashCode());
        result = (result * 31) + (this.notificationPrefs == null ? 0 : this.notificationPrefs.hashCode());
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Nested models print through their own toString, and studentId appears under the label
        // "studentID".
        return "VisitsDbModel(" +
                "studentID=" + this.studentId +
                ", activities=" + this.activities +
                ", notificationPrefs=" + this.notificationPrefs +
                ")";
    }
}
