/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming push is classified by its data keys
 * into a FeedItemType and an id, posted in the notification tray, and passed with its body text to
 * SendNotificationUseCase on the io scheduler. A new push token goes to TokenManager.updateToken
 * on the same scheduler. Both Completables are subscribed with handlers that drop errors, so
 * failures never reach the service. The three dependencies are injected in onCreate, and their
 * getters throw if used before that.
 */
package com.tornetra.client.background.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.model.FeedItemType;

import app.notifications2.SendNotificationUseCase;

import app.domain.TokenManager;
import app.notifications.NotificationChannelFactory;

import java.util.Map;

import ru.tornetra.nschool.R;

import threading.RxSchedulers;

public final class FirebaseMsgService extends FirebaseMessagingService {
    /**
     * Used both to create the channel and to build each notification, so the two uses must stay
     * equal.
     */
    public static final String CHANNEL_ID = "com.tornetra.client.background.notification.push";
    /**
     * Resolved by name through Intent.setClassName, so the string must match the activity's fully
     * qualified class name.
     */
    public static final String SPLASH_ACTIVITY = "com.tornetra.client.feature.splash.view.SplashActivity";
    public SendNotificationUseCase newNotificationUseCase;
    public TokenManager pushTokenManager;
    public RxSchedulers schedulers;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String str;
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Pair pair;
        // Keys are checked in a fixed order and the first match wins: messageid, then
        // announcementid, then type equal to "update", then name_section_id. Data holding both
        // messageid and announcementid is handled as a MESSAGE.
        if (remoteMessage.getData().containsKey("messageid")) {
            FeedItemType feedItemType = FeedItemType.MESSAGE;
            String str2 = (String) remoteMessage.getData().get("messageid");
            // A key that is present with a null value still counts, and its id becomes "".
            if (str2 == null) {
                str2 = "";
            }
            pair = new Pair(feedItemType, str2);
        } else if (remoteMessage.getData().containsKey("announcementid")) {
            FeedItemType feedItemType2 = FeedItemType.ANNOUNCEMENT;
            String str3 = (String) remoteMessage.getData().get("announcementid");
            if (str3 == null) {
                str3 = "";
            }
            pair = new Pair(feedItemType2, str3);
        } else if (Intrinsics.areEqual(remoteMessage.getData().get("type"), "update")) {
            pair = new Pair(FeedItemType.UPDATE, "");
        } else if (remoteMessage.getData().containsKey("name_section_id")) {
            FeedItemType feedItemType3 = FeedItemType.NAME_SECTION;
            String str4 = (String) remoteMessage.getData().get("name_section_id");
            if (str4 == null) {
                str4 = "";
            }
            pair = new Pair(feedItemType3, str4);
        } else {
            // A push that matches none of the keys is neither shown nor forwarded.
            pair = null;
        }
        Pair pair2 = pair;
        if (pair != null) {
            SendNotificationUseCase newNotificationUseCase2 = getNewNotificationUseCase();
            FeedItemType feedItemType4 = (FeedItemType) pair2.component1();
            String str5 = (String) pair2.component2();
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // A data-only push has no notification part, so the body becomes "".
            if (notification == null || (str = notification.getBody()) == null) {
                str = "";
            }
            Intrinsics.checkNotNullExpressionValue(str, "remoteMessage.notification?.body ?: \"\"");
            // The tray notification is posted synchronously, before the use case starts on the io
            // scheduler.
            showNotification(remoteMessage, feedItemType4, str5, str);
            io.reactivex.Completable n = newNotificationUseCase2.execute(new SendNotificationUseCase.Params(feedItemType4, str5, str)).subscribeOn(getSchedulers().io());
            Intrinsics.checkNotNullExpressionValue(n, "newNotificationUseCase.e\u2026scribeOn(schedulers.io())");
            // onError is NotificationErrorHandler, which ignores the throwable, and completion
            // does nothing.
            io.reactivex.rxkotlin.SubscribersKt.subscribeBy(n, NotificationErrorHandler.INSTANCE, () -> Unit.INSTANCE);
        }
    }

    /**
     * Posts the push in the tray; its tap starts SplashActivity with the push data as extras
     * (messageid, announcementid, type, name_section_id), which routes to the pushed item.
     */
    public final void showNotification(RemoteMessage remoteMessage, FeedItemType type, String id, String text) {
        Intent intent = new Intent().setClassName(this, SPLASH_ACTIVITY);
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            // Every data entry becomes a string extra, including keys not used for routing.
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(335544320);
        // The request code comes from the type name plus the id: MESSAGE and "42" give
        // "MESSAGE42".hashCode(). Each item therefore gets its own PendingIntent, and a repeat of
        // the same item reuses it, with FLAG_UPDATE_CURRENT refreshing its extras.
        int requestCode = (type.name() + id).hashCode();
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, flags);
        // Channels exist only from API 26. Creating a channel with an existing ID does not add a
        // duplicate, so this can run on every push.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(NotificationChannelFactory.create(CHANNEL_ID,
                        getString(R.string.notifications_rationale_title), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : null;
        // A missing or empty title falls back to the app name.
        if (title == null || title.length() == 0) {
            title = getString(R.string.app_name);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_bell)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        try {
            // The type name is the tag and the id's hash is the number. A second push for the same
            // item replaces the first, and equal ids of different types do not collide.
            NotificationManagerCompat.from(this).notify(type.name(), id.hashCode(), builder.build());
        } catch (SecurityException e) {
            // No permission to post notifications: the push is only counted.
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are set before any message or token
        // callback.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    public final SendNotificationUseCase getNewNotificationUseCase() {
        SendNotificationUseCase sendNotificationUseCase = this.newNotificationUseCase;
        if (sendNotificationUseCase != null) {
            return sendNotificationUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newNotificationUseCase");
        return null;
    }

    public final TokenManager getPushTokenManager() {
        TokenManager tokenManager = this.pushTokenManager;
        if (tokenManager != null) {
            return tokenManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pushTokenManager");
        return null;
    }

    public final RxSchedulers getSchedulers() {
        RxSchedulers schedulersProvider = this.schedulers;
        if (schedulersProvider != null) {
            return schedulersProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        return null;
    }

    @Override
    public void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        super.onNewToken(str);
        // Runs on the io scheduler. TokenErrorHandler drops any error, so a failed update is not
        // retried here.
        io.reactivex.Completable n = getPushTokenManager().updateToken(str).subscribeOn(getSchedulers().io());
        Intrinsics.checkNotNullExpressionValue(n, "pushTokenManager.activat\u2026scribeOn(schedulers.io())");
        io.reactivex.rxkotlin.SubscribersKt.subscribeBy(n, TokenErrorHandler.INSTANCE, () -> Unit.INSTANCE);
    }
}
