package com.tornetra.client.feature.messageinfo.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.MessageInfoBinding;

import uf.a_2;
import vf.k_2;
import vf.l_2;

/**
 * Supplies the lazy binding in MessageInfoActivity. It inflates with the activity's own inflater
 * and attaches the layout to no parent.
 */
public final class BindingInflater extends l_2 implements a_2 {
	public BindingInflater(AppCompatActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final w1.a_2 invoke() {
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		k_2.e(layoutInflater, "layoutInflater");
		return MessageInfoBinding.inflate(layoutInflater);
	}

	public final AppCompatActivity activity;

}
