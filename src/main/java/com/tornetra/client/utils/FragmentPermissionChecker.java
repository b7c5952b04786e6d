/*
 * Wraps a fragment as a one-argument Kotlin function that answers whether a named permission is
 * granted, checked against the fragment's host activity.
 */
package com.tornetra.client.utils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentPermissionChecker extends Lambda implements Function1 {
    public final Fragment fragment;

    public final Boolean isPermissionGranted(String permission) {
        // requireActivity throws when the fragment is detached. A result of 0 (PERMISSION_GRANTED)
        // maps to true, and anything else maps to false.
        return Boolean.valueOf(ContextCompat.checkSelfPermission(this.fragment.requireActivity(), permission) == 0);
    }

    public FragmentPermissionChecker(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object p1) {
        return this.isPermissionGranted((String) p1);
    }
}
