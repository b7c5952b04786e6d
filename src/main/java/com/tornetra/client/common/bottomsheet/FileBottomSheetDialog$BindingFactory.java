/*
 * Lazily builds the bottom sheet's view binding by inflating BottomSheetFileBinding with the
 * layout inflater of the fragment passed to the constructor.
 */
package com.tornetra.client.common.bottomsheet;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.BottomSheetFileBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileBottomSheetDialog$BindingFactory extends Lambda implements Function0
{
    public final Fragment $fragment;

    @Override
    public final ViewBinding invoke()
    {
        // Called once by the dialog's lazy binding, on first access, so every later access reuses
        // the same inflated views.
        LayoutInflater layoutInflater = $fragment.getLayoutInflater();
        return BottomSheetFileBinding.inflate(layoutInflater);
    }

    public FileBottomSheetDialog$BindingFactory(Fragment fragment)
    {
        super(0);
        this.$fragment = fragment;
    }
}
