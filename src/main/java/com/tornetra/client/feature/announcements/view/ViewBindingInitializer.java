/*
 * Inflates FragmentAnnouncementsBinding from the held fragment's layout inflater each time it is
 * invoked. The super(0) call sets its arity to zero, which lets it serve as the fragment's lazy
 * binding initializer.
 */
package com.tornetra.client.feature.announcements.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.ui.binding.FragmentAnnouncementsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

public final class ViewBindingInitializer extends Lambda implements Function0 {
    public final Fragment fragment;


    public ViewBindingInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
        return FragmentAnnouncementsBinding.inflate(layoutInflater);
    }

}
