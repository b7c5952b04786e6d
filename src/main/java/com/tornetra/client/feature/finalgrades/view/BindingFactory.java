/*
 * Supplies a no-argument function that inflates a FinalGradesFragmentBinding from the held
 * fragment's LayoutInflater. FinalGradesFragment wraps it in an unsynchronized lazy, so inflation
 * happens on the first getBinding call and that binding is reused afterwards.
 */
package com.tornetra.client.feature.finalgrades.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.FinalGradesFragmentBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lazily inflates the fragment's view binding
public final class BindingFactory extends Lambda implements Function0 {
    public final Fragment $this_viewBinding;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = $this_viewBinding.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return FinalGradesFragmentBinding.inflate(layoutInflater);
    }

    public BindingFactory(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        $this_viewBinding = fragment;
    }
}
