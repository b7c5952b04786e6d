/*
 * Fixes the host activity's orientation through the fragment and later restores the orientation
 * requested before.
 */
package app.ui;

import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentOrientationLock implements OrientationLock {

    public final Fragment fragment;

    public int savedOrientation;

    public FragmentOrientationLock(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // Restored by unlock if lock never ran.
        this.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
    }

    @Override
    public void lock() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so both
        // calls work only while it is attached.
        this.savedOrientation = this.fragment.requireActivity().getRequestedOrientation();
        this.fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    @Override
    public void unlock() {
        this.fragment.requireActivity().setRequestedOrientation(this.savedOrientation);
    }
}
