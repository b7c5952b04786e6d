/*
 * Inflates the message info layout through the activity's LayoutInflater; it is the initializer of
 * MessageInfoActivity.bindingLazy, so inflation runs once, on the first getBinding call.
 */
package com.tornetra.client.feature.messageinfo.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.MessageInfoBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {
	public BindingInflater(AppCompatActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final androidx.viewbinding.ViewBinding invoke() {
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
		return MessageInfoBinding.inflate(layoutInflater);
	}

	/**
	 * The activity whose inflater is read each time invoke runs; the lambda keeps this reference
	 * for its whole life.
	 */
	public final AppCompatActivity activity;

}
