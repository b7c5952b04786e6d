/*
 * Wraps an activity as a one-argument Kotlin function that reports whether the system advises
 * showing an explanation before requesting a named permission.
 */
package com.tornetra.client.utils;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityRationaleChecker extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public final Boolean shouldShowRationale(String permission) {
        // Runtime permissions and the rationale query exist only from API 23, so older devices
        // always get false here.
        boolean shouldShow = Build.VERSION.SDK_INT >= 23 ? this.activity.shouldShowRequestPermissionRationale(permission) : false;
        return shouldShow;
    }

    public ActivityRationaleChecker(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object p1) {
        return this.shouldShowRationale((String) p1);
    }
}
