/*
 * Holds a view binding until its lifecycle owner is destroyed. On destroy it stops observing the
 * owner and posts a task that nulls the binding, so the binding stays reachable only until the
 * handler runs that task.
 */
package com.tornetra.client.utils;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingDelegate<VB extends ViewBinding> implements LifecycleEventObserver {
    public VB binding;
    public Handler handler;

    public static final void clearBinding(ViewBindingDelegate<?> delegate) {
        delegate.binding = null;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the observer first means this delegate gets no further events from that
            // owner.
            source.getLifecycle().removeObserver(this);
            // The binding is released on a later handler pass, after the destroy dispatch.
            this.handler.post(() -> ViewBindingDelegate.clearBinding(this));
        }

    }
}
