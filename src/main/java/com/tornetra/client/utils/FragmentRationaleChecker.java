/*
 * Wraps a fragment as a one-argument Kotlin function that reports whether the host activity
 * advises showing a rationale before requesting a named permission.
 */
package com.tornetra.client.utils;

import android.os.Build;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentRationaleChecker extends Lambda implements Function1 {
    public final Fragment fragment;

    public final Boolean shouldShowRationale(String permission) {
        // Below API 23 permissions are granted at install time, so false is returned there. From
        // API 23 on, requireActivity throws if the fragment is detached.
        boolean shouldShow = Build.VERSION.SDK_INT >= 23 ? this.fragment.requireActivity().shouldShowRequestPermissionRationale(permission) : false;
        return shouldShow;
    }

    public FragmentRationaleChecker(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object p1) {
        return this.shouldShowRationale((String) p1);
    }
}
