/*
 * Zero-argument Kotlin function that, when invoked, passes its captured NotificationEntity to the
 * captured presenter's handleNotification and returns Unit. BaseNotificationPresenter sets one on
 * each notice it shows, so routing waits for that invocation.
 */
package com.tornetra.client.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.NotificationEntity;

public final class NotificationAction extends Lambda implements Function0 {
    public final BaseNotificationPresenter presenter;
    public final NotificationEntity notificationEntity;

    public NotificationAction(BaseNotificationPresenter presenter, NotificationEntity notificationEntity) {
        super(0);
        this.presenter = presenter;
        this.notificationEntity = notificationEntity;
    }

    public final void handle() {
        BaseNotificationPresenter presenter = this.presenter;
        NotificationEntity notificationEntity = this.notificationEntity;
        // Throws NullPointerException if the entity is null.
        Intrinsics.checkNotNullExpressionValue(notificationEntity, "it");
        BaseNotificationPresenter.access$handleNotification(presenter, notificationEntity);
    }

    @Override
    public Object invoke() {
        handle();
        return Unit.INSTANCE;
    }
}
