/*
 * Supplies the function behind the activity's lazy binding: the first getBinding call runs invoke,
 * which inflates the screen's layout with the activity's own LayoutInflater.
 */
package com.tornetra.client.feature.authorization.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AuthorizationBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Inflates the authorization screen binding with the activity's layout inflater.
public final class AuthorizationActivity$BindingInflater extends Lambda implements Function0 {
    public final AppCompatActivity activity;

    /**
     * Holds the activity rather than its inflater, so getLayoutInflater is only called when the
     * binding is first needed.
     */
    public AuthorizationActivity$BindingInflater(AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewBinding invoke() {
        AppCompatActivity activity = this.activity;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        return AuthorizationBinding.inflate(layoutInflater);
    }
}
