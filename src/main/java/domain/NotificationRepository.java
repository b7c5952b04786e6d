package domain;

import app.model.FeedItemType;
import app.model.NotificationCountEntity;
import app.model.NotificationEntity;

import io.reactivex.Observable;

/**
 * Unread counters per feed item type, and the stream of incoming push notifications.
 */
public interface NotificationRepository {
    void onNotificationReceived(NotificationEntity notification);

    /**
     * Counters are kept per feed item type; these two calls change only the counter of the type
     * given.
     */
    void decrementCount(FeedItemType notificationType);

    void setCount(FeedItemType notificationType, int count);

    Observable<NotificationEntity> observeEvents();

    Observable<NotificationCountEntity> observeAllTypes();
}
