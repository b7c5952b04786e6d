/*
 * Holds a one-argument function that takes a Throwable, checks it is non-null and does nothing
 * with it. SchoolsPresenter.authorize passes its shared INSTANCE as the error handler, so a failed
 * save is dropped and no navigation follows.
 */
package com.tornetra.client.feature.schools.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnorer extends Lambda implements Function1 {
    public static final com.tornetra.client.feature.schools.presenter.ErrorIgnorer INSTANCE = new com.tornetra.client.feature.schools.presenter.ErrorIgnorer();

    public final void ignoreError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public ErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ignoreError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
