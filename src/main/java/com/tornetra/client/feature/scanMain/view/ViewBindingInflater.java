/*
 * Supplies the view binding for the scan screen. Each invoke inflates a new
 * ActivityScanMainBinding with the activity's layout inflater, and the Lazy in ScanMainActivity
 * calls it once and keeps that first binding.
 */
package com.tornetra.client.feature.scanMain.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ActivityScanMainBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingInflater extends Lambda<ActivityScanMainBinding> implements Function0<ActivityScanMainBinding> {
    public final AppCompatActivity activity;

    public ViewBindingInflater(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }


    @Override
    public final ActivityScanMainBinding invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return ActivityScanMainBinding.inflate(layoutInflater);
    }
}
