/*
 * Builds the messages screen's view binding on demand: when invoked with no arguments it takes the
 * fragment's LayoutInflater, checks that it is not null, and inflates MessagesBinding with it.
 */
package com.tornetra.client.feature.messages.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.ui.binding.MessagesBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {

    public final Fragment fragment;

    public BindingInflater(Fragment fragment) {
        // An arity of zero matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final androidx.viewbinding.ViewBinding invoke() {
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return MessagesBinding.inflate(layoutInflater);
    }

}
