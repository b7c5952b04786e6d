/*
 * Supplies the tasks screen's view binding on demand as a no-argument Kotlin function: invoking it
 * reads the held activity's layout inflater, throws if that is null, and inflates a fresh tasks
 * layout binding each time it is called.
 */
package com.tornetra.client.feature.tasks.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ActivityTasksBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function0 {

    public final AppCompatActivity activity;

    public BindingFactory(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewBinding invoke() {
        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        return ActivityTasksBinding.inflate(inflater);
    }
}
