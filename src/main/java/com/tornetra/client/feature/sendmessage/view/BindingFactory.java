/*
 * Supplies the send-message screen's view binding as a zero-argument Kotlin function, so the
 * activity can hand it to a lazy delegate that inflates the layout with the activity's own
 * inflater.
 */
package com.tornetra.client.feature.sendmessage.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.SendMessageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Inflates the screen's view binding on first access.
public final class BindingFactory extends Lambda implements Function0 {

    public final AppCompatActivity activity;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return SendMessageBinding.inflate(layoutInflater);
    }

    public BindingFactory(AppCompatActivity appCompatActivity) {
        // The Lambda arity is 0 to match Function0, whose invoke takes no arguments.
        super(0);
        this.activity = appCompatActivity;
    }
}
