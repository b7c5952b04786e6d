/*
 * Wraps an activity as a one-argument Kotlin function that answers whether a named permission is
 * already granted to the app.
 */
package com.tornetra.client.utils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityPermissionChecker extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public final Boolean isPermissionGranted(String permission) {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so any
        // other result, such as denied, becomes false.
        return Boolean.valueOf(ContextCompat.checkSelfPermission(this.activity, permission) == 0);
    }

    public ActivityPermissionChecker(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object p1) {
        return this.isPermissionGranted((String) p1);
    }
}
