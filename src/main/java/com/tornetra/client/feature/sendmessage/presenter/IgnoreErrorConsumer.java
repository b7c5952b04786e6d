/*
 * A shared error handler that does nothing: it takes a Throwable, checks that it is not null and
 * returns Unit, so SendMessagePresenter uses it to ignore profile errors.
 */
package com.tornetra.client.feature.sendmessage.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorConsumer extends Lambda implements Function1 {
    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public final void accept(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public IgnoreErrorConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        this.accept((Throwable) error);
        return Unit.INSTANCE;
    }
}
