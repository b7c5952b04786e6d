/*
 * A zero-argument Kotlin function that inflates SchedulePageBinding with the given fragment's
 * layout inflater; SchedulePageFragment uses it as the initializer of its lazy binding.
 */
package com.tornetra.client.feature.schedulePage.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.SchedulePageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {
    public final Fragment fragment;

    public BindingInflater(final Fragment fragment) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        return SchedulePageBinding.inflate(layoutInflater);
    }

}
