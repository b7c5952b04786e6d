/*
 * Zero-argument action that does nothing, shared through INSTANCE as the No button of
 * TaskPresenter's delete dialogs; invoking it just returns Unit.
 */
package com.tornetra.client.feature.task.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
