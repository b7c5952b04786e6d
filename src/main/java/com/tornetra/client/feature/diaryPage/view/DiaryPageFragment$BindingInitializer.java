/*
 * Inflates FragmentDiaryPageBinding for a fragment on demand. DiaryPageFragment hands this to
 * LazyKt.lazy, so invoke runs once, on the first binding access, and inflates with the fragment's
 * own LayoutInflater.
 */
package com.tornetra.client.feature.diaryPage.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.FragmentDiaryPageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiaryPageFragment$BindingInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final ViewBinding invoke() {
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        return FragmentDiaryPageBinding.inflate(layoutInflater);
    }

    public DiaryPageFragment$BindingInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
