/*
 * Wraps a fragment as a one-argument Kotlin function that takes a Boolean result callback,
 * registers a single-permission request on the fragment itself, and returns the launcher that
 * starts it.
 */
package com.tornetra.client.utils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentPermissionLauncher extends Lambda implements Function1 {
    public final Fragment fragment;

    public final ActivityResultLauncher<String> registerLauncher(final ActivityResultCallback<Boolean> callback) {
        // AndroidX accepts this registration only early in the fragment's lifecycle, so invoking
        // this function belongs on the fragment's initialization path. The callback gets true when
        // the permission is granted.
        ActivityResultLauncher<String> launcher = this.fragment.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), callback);
        return launcher;
    }

    public FragmentPermissionLauncher(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object p1) {
        return this.registerLauncher((ActivityResultCallback<Boolean>) p1);
    }
}
