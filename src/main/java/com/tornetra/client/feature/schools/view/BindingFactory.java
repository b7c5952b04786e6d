/*
 * Holds a zero-argument function that inflates SchoolsActivityBinding with the captured activity's
 * layout inflater. SchoolsActivity wraps it in its lazy binding$delegate, so the layout is
 * inflated once, on the first getBinding() call, and not when the activity is constructed.
 */
package com.tornetra.client.feature.schools.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.SchoolsActivityBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function0 {
    public final AppCompatActivity $this_viewBinding;

    public BindingFactory(AppCompatActivity $receiver) {
        super(0);
        this.$this_viewBinding = $receiver;
    }

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.$this_viewBinding.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return SchoolsActivityBinding.inflate(layoutInflater);
    }
}
