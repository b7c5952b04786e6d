/*
 * Wraps an activity as a one-argument Kotlin function that takes a Boolean result callback,
 * registers a single-permission request with the activity, and returns the launcher that later
 * starts that request.
 */
package com.tornetra.client.utils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityPermissionLauncher extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public final ActivityResultLauncher<String> registerLauncher(final ActivityResultCallback<Boolean> callback) {
        // AndroidX accepts this registration only before the activity reaches STARTED. The
        // callback later receives true when the permission is granted and false otherwise.
        ActivityResultLauncher<String> launcher = this.activity.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), callback);
        return launcher;
    }

    public ActivityPermissionLauncher(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object p1) {
        return this.registerLauncher((ActivityResultCallback<Boolean>) p1);
    }
}
