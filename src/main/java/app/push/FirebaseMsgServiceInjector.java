/*
 * Static setters write the notification use case, token manager and schedulers straight into
 * `FirebaseMsgService`'s fields. No value is checked, so whatever is passed, including null, is
 * stored as given.
 */
package app.push;

import app.notifications2.SendNotificationUseCase;

import com.tornetra.client.background.notification.FirebaseMsgService;

import app.domain.TokenManager;

import threading.RxSchedulers;

public abstract class FirebaseMsgServiceInjector {

    public static void injectNewNotificationUseCase(FirebaseMsgService instance, SendNotificationUseCase newNotificationUseCase){
        instance.newNotificationUseCase = newNotificationUseCase;
    }

    public static void injectPushTokenManager(FirebaseMsgService instance, TokenManager pushTokenManager){
        instance.pushTokenManager = pushTokenManager;
    }

    public static void injectSchedulers(FirebaseMsgService instance, RxSchedulers schedulers){
        instance.schedulers = schedulers;
    }
}
