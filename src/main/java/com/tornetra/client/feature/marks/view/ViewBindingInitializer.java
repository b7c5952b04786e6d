/*
 * Inflates the marks screen's view binding with the given fragment's layout inflater.
 * MarksFragment wraps this in a lazy holder, so inflation happens on the first getBinding call.
 */
package com.tornetra.client.feature.marks.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.MarksFragmentBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingInitializer extends Lambda implements Function0 {
    /**
     * Fragment whose layout inflater is used for inflation.
     */
    public final Fragment $this_viewBinding;

    public ViewBindingInitializer(Fragment fragment) {
        super(0);
        this.$this_viewBinding = fragment;
    }

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.$this_viewBinding.getLayoutInflater();
        return MarksFragmentBinding.inflate(layoutInflater);
    }
}
