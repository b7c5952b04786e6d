/*
 * Keeps a count per notification type in preferences and broadcasts changes over RxJava
 * PublishSubjects. One subject carries every incoming notification, and a map holds one count
 * subject per FeedItemType. Each method that changes a count writes the new value to preferences
 * first, creates the type's subject if it is missing, and then emits a NotificationCountEntity on
 * it. observe and observeAllTypes hand out those same subjects, so subscribers see only changes
 * made after they subscribe; the stored count is not replayed.
 */
package app.repository;

import domain.NotificationRepository;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.model.NotificationCountEntity;
import app.model.NotificationEntity;
import app.model.FeedItemType;
import app.platform.PreferencesManager;

/**
 * Implementation of {@link NotificationRepository} with one subject per notification type.
 */
public final class NotificationRepositoryImpl implements NotificationRepository {
    /**
     * Counts persist in preferences keyed by the FeedItemType name. Subjects are kept in
     * memory and created lazily per type.
     */
    public final PreferencesManager prefManager;
    /**
     * Receives every notification passed to onNotificationReceived, before that notification's
     * count update is emitted.
     */
    public final io.reactivex.subjects.PublishSubject eventSubject;
    /**
     * Filled on first use by any method that touches a type; no method here removes an entry, so
     * each enum value gets at most one subject.
     */
    public final Map<FeedItemType, io.reactivex.subjects.PublishSubject> subjectsByType;

    public NotificationRepositoryImpl(PreferencesManager prefManager) {
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        this.prefManager = prefManager;
        this.subjectsByType = new LinkedHashMap<>();
        io.reactivex.subjects.PublishSubject subject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<NotificationEntity>()");
        this.eventSubject = subject;
    }

    @Override
    public void onNotificationReceived(NotificationEntity notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        // Example: a stored count of 3 becomes 4 and is written back; the notification is emitted
        // on eventSubject, and then 4 is emitted on the type's count subject.
        int count = this.prefManager.getInt(notification.getType().name());
        this.prefManager.putInt(notification.getType().name(), ++count);
        this.eventSubject.onNext(notification);
        if (!this.subjectsByType.containsKey(notification.getType())) {
            Map<FeedItemType, io.reactivex.subjects.PublishSubject> subjects = this.subjectsByType;
            FeedItemType type = notification.getType();
            io.reactivex.subjects.PublishSubject newSubject = io.reactivex.subjects.PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(newSubject, "create()");
            subjects.put(type, newSubject);
        }

        io.reactivex.subjects.PublishSubject subject = this.subjectsByType.get(notification.getType());
        if (subject != null) {
            subject.onNext(new NotificationCountEntity(notification.getType(), count));
        }

    }

    @Override
    public void decrementCount(FeedItemType notificationType) {
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        // There is no lower bound: a stored count of 0 is written back and emitted as -1.
        int count = this.prefManager.getInt(notificationType.name());
        this.prefManager.putInt(notificationType.name(), --count);
        if (!this.subjectsByType.containsKey(notificationType)) {
            Map<FeedItemType, io.reactivex.subjects.PublishSubject> subjects = this.subjectsByType;
            io.reactivex.subjects.PublishSubject newSubject = io.reactivex.subjects.PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(newSubject, "create()");
            subjects.put(notificationType, newSubject);
        }

        io.reactivex.subjects.PublishSubject subject = this.subjectsByType.get(notificationType);
        if (subject != null) {
            subject.onNext(new NotificationCountEntity(notificationType, count));
        }

    }

    @Override
    public void setCount(FeedItemType notificationType, int count) {
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        // Overwrites the stored count with the given value, whatever it was, and emits that value
        // unchanged.
        this.prefManager.putInt(notificationType.name(), count);
        if (!this.subjectsByType.containsKey(notificationType)) {
            Map<FeedItemType, io.reactivex.subjects.PublishSubject> subjects = this.subjectsByType;
            io.reactivex.subjects.PublishSubject newSubject = io.reactivex.subjects.PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(newSubject, "create()");
            subjects.put(notificationType, newSubject);
        }

        io.reactivex.subjects.PublishSubject subject = this.subjectsByType.get(notificationType);
        if (subject != null) {
            subject.onNext(new NotificationCountEntity(notificationType, count));
        }

    }

    @Override
    public Observable<NotificationEntity> observeEvents() {
        // Hands out the subject itself, so subscribers get only the notifications received after
        // they subscribe.
        return this.eventSubject;
    }

    @Override
    public Observable<NotificationCountEntity> observeAllTypes() {
        FeedItemType[] types = FeedItemType.values();
        // Collecting one count stream per enum value also creates any missing subjects, so later
        // count changes for every type reach the merged stream.
        Collection observables = new ArrayList<Observable<NotificationCountEntity>>(types.length);

        for (FeedItemType type : types) {
            observables.add(observe(type));
        }

        // merge interleaves emissions from all types; no method here completes a subject, so the
        // merged stream does not finish on its own.
        Observable merged = Observable.merge(observables);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(FeedItemType.v…es().map { observe(it) })");
        return merged;
    }

    public final Observable<NotificationCountEntity> observe(FeedItemType type) {
        // Creating the subject before returning it makes a subscriber and later emitters share one
        // instance, even if this type's count has not changed yet.
        if (!this.subjectsByType.containsKey(type)) {
            Map<FeedItemType, io.reactivex.subjects.PublishSubject> subjects = this.subjectsByType;
            io.reactivex.subjects.PublishSubject newSubject = io.reactivex.subjects.PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(newSubject, "create()");
            subjects.put(type, newSubject);
        }

        Observable observable = this.subjectsByType.get(type);
        if (observable == null) {
            // Fallback for a missing map entry: a stream that emits nothing and never ends.
            observable = Observable.never();
            Intrinsics.checkNotNullExpressionValue(observable, "never()");
        }

        return observable;
    }
}
