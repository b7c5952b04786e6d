/*
 * Lambda that inflates SplashActivityBinding with the activity's own LayoutInflater.
 * SplashActivity passes it to a lazy delegate, so inflation happens once, on the first getBinding
 * call.
 */
package com.tornetra.client.feature.splash.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.SplashActivityBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityBindingFactory extends Lambda implements Function0 {
    public final AppCompatActivity activity;

    public ActivityBindingFactory(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return (ViewBinding) SplashActivityBinding.inflate(layoutInflater);
    }

}
