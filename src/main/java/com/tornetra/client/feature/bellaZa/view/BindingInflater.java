/*
 * Supplies the activity's lazy binding: when the Lazy first needs a value, invoke inflates
 * ActivityBellaZaBinding with the activity's LayoutInflater and returns it. The activity is held
 * only to reach that inflater.
 */
package com.tornetra.client.feature.bellaZa.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ActivityBellaZaBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {

    public final AppCompatActivity activity;

    public BindingInflater(final AppCompatActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewBinding invoke() {
        final LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return ActivityBellaZaBinding.inflate(layoutInflater);
    }
}
