/*
 * Kotlin one-argument function used as onError for the push-forwarding Completable: invoke casts
 * its argument to Throwable, checks that it is not null, drops it and returns Unit.
 */
package com.tornetra.client.background.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationErrorHandler extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final NotificationErrorHandler INSTANCE = new NotificationErrorHandler();

    public NotificationErrorHandler() {
        super(1);
    }

    // The error is ignored
    public final void accept(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
    }

    @Override
    public Object invoke(Object o) {
        accept((Throwable) o);
        return Unit.INSTANCE;
    }
}
