/*
 * Fixes the host activity's screen orientation and later puts back the orientation it had
 * requested before.
 */
package app.ui;

import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityOrientationLock implements OrientationLock {

    public final FragmentActivity activity;

    public int savedOrientation;

    public ActivityOrientationLock(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Value that unlock restores if lock was never called.
        this.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
    }

    @Override
    public void lock() {
        // Read before the lock is applied; calling lock twice without unlock saves LOCKED, so
        // unlock then leaves the screen locked.
        this.savedOrientation = this.activity.getRequestedOrientation();
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    @Override
    public void unlock() {
        this.activity.setRequestedOrientation(this.savedOrientation);
    }
}
