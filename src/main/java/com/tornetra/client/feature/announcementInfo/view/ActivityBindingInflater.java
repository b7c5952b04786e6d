/*
 * Builds the announcement screen's view binding from the given activity's layout inflater. The
 * activity's lazy binding property calls invoke once, on first access.
 */
package com.tornetra.client.feature.announcementInfo.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AnnouncementInfoBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBindingInflater extends Lambda implements Function0 {

    public final AppCompatActivity activity;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        return AnnouncementInfoBinding.inflate(layoutInflater);
    }

    public ActivityBindingInflater(AppCompatActivity activity) {
        // Arity zero, matching Function0.
        super(0);
        this.activity = activity;
    }
}
