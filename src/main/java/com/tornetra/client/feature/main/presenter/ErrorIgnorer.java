/*
 * A single shared one-argument function that accepts a Throwable, rejects null and otherwise
 * discards it, returning Unit. MainPresenter passes it as the error callback of the unread-count
 * request, so those failures are dropped silently.
 */
package com.tornetra.client.feature.main.presenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.ignore((Throwable)value);
        return Unit.INSTANCE;
    }

    public final void ignore(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public ErrorIgnorer() {
        super(1);
    }

    static {
        INSTANCE = new ErrorIgnorer();
    }
}
