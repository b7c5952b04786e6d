/*
 * A no-argument function that inflates FragmentCoursesBinding with the fragment's own
 * LayoutInflater; CoursesFragment wraps it in a lazy value, so inflation happens once, on the
 * first getBinding call.
 */
package com.tornetra.client.feature.courses.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.ui.binding.FragmentCoursesBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Inflates the fragment's view binding on first access
public final class CoursesFragment$BindingFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final androidx.viewbinding.ViewBinding invoke() {
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        return FragmentCoursesBinding.inflate(layoutInflater);
    }

    public CoursesFragment$BindingFactory(Fragment fragment) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
