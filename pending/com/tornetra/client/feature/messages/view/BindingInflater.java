package com.tornetra.client.feature.messages.view;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.ui.binding.MessagesBinding;

import uf.a_2;

import vf.k_2;
import vf.l_2;

/**
 * Lazily inflates the fragment's binding on first access to getBinding.
 */
public final class BindingInflater extends l_2 implements a_2 {

    public final Fragment fragment;

    public BindingInflater(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final w1.a_2 invoke() {
        // This uses the fragment's own inflater, so it must not be invoked before the fragment is
        // attached.
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        k_2.e(layoutInflater, "layoutInflater");
        return MessagesBinding.inflate(layoutInflater);
    }

}
