/*
 * Inflates FentaRioBinding with the given activity's LayoutInflater when invoked as a no-argument
 * Kotlin function; FentaRioActivity passes it to LazyKt.lazy, so inflation happens on the first
 * getBinding call.
 */
package com.tornetra.client.feature.fentaRio.view;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.FentaRioBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function0 {
   public final AppCompatActivity activity;

   @Override
   public final ViewBinding invoke() {
      LayoutInflater layoutInflater = this.activity.getLayoutInflater();
      return FentaRioBinding.inflate(layoutInflater);
   }

   public BindingInflater(AppCompatActivity activity) {
      super(0);
      this.activity = activity;
   }
}
