/*
 * Inflates the receivers screen's view binding through the given activity's layout inflater;
 * ReceiversActivity wraps it in a Lazy, so inflation happens on the first getBinding call.
 */
package com.tornetra.client.feature.receivers.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ReceiverBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiversActivity$ViewBindingFactory extends Lambda implements Function0 {
    public final AppCompatActivity activity;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return ReceiverBinding.inflate(layoutInflater);
    }

    public ReceiversActivity$ViewBindingFactory(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }
}
