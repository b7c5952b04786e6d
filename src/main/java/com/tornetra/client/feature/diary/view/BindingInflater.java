/*
 * A Kotlin zero-argument function that inflates FragmentDiaryBinding with the fragment's layout
 * inflater; DiaryFragment gives it to a lazy, so the binding is built on first access.
 */
package com.tornetra.client.feature.diary.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.FragmentDiaryBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater inflater = this.fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        return FragmentDiaryBinding.inflate(inflater);
    }

    public BindingInflater(Fragment fragment) {
        // Arity 0 matches Function0 for the Kotlin Lambda base.
        super(0);
        this.fragment = fragment;
    }

}
