/*
 * Builds the fragment's MessageListBinding on demand. The lazy binding holder in
 * MessageListFragment calls invoke, which inflates the layout with the fragment's own
 * LayoutInflater.
 */
package com.tornetra.client.feature.messageList.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.MessageListBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageListFragment$BindingInflater extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return MessageListBinding.inflate(layoutInflater);
    }

    public MessageListFragment$BindingInflater(Fragment fragment) {

        // The 0 passed to Lambda is the function's arity, matching the argument-less invoke.
        super(0);
        this.fragment = fragment;
    }
}
