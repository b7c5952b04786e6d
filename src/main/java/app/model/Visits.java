/*
 * Bundles a student id with that student's visit activities and notification preferences into one
 * immutable value. All three constructor arguments are required non-null, so equals and hashCode
 * use them without null guards. Two instances are equal only when all three fields match.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Visits {
    public final String studentId;
    /**
     * Its own equals and hashCode decide whether two Visits instances match, since both methods
     * delegate to it directly.
     */
    public final VisitActivitiesUi activities;
    public final NotificationPrefs notificationPrefs;

    public Visits(String studentId, VisitActivitiesUi activities, NotificationPrefs notificationPrefs) {
        Intrinsics.checkNotNullParameter(studentId, "studentID");
        Intrinsics.checkNotNullParameter(activities, "activities");
        Intrinsics.checkNotNullParameter(notificationPrefs, "notificationPrefs");
        this.studentId = studentId;
        this.activities = activities;
        this.notificationPrefs = notificationPrefs;
    }

    public final VisitActivitiesUi getActivities() {
        return this.activities;
    }

    public final NotificationPrefs getNotificationPrefs() {
        return this.notificationPrefs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Visits)) {
            return false;
        } else {
            Visits visits = (Visits)other;
            if (!Intrinsics.areEqual(this.studentId, visits.studentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activities, visits.activities)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.notificationPrefs, visits.notificationPrefs);
            }
        }
    }

    @Override
    public int hashCode() {
        // With field hashes s, a and n the result is (s * 31 + a) * 31 + n. Example: a student id
        // of "a" (97) alone contributes 97 * 961 = 93217.
        return (this.studentId.hashCode() * 31 + this.activities.hashCode()) * 31 + this.notificationPrefs.hashCode();
    }

    @Override
    public String toString() {
        return "VisitsEntity(studentID=" + this.studentId + ", activities=" + this.activities + ", notificationPrefs=" + this.notificationPrefs + ")";
    }
}
