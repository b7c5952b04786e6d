/*
 * Use case whose Observable is the repository's observeEvents stream; Params carries no data and
 * is only null-checked.
 */
package app.notifications2;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import domain.NotificationRepository;

import app.usecase.ObservableUseCase;

public final class GetNotificationCountUseCase extends ObservableUseCase {

    public final NotificationRepository repository;

    public GetNotificationCountUseCase(NotificationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Observable buildObservable(Object parameters) {
        // The cast fails with ClassCastException for anything but Params; null passes the cast and
        // is rejected by loadUnreadCount.
        return loadUnreadCount((Params) parameters);
    }

    public Observable loadUnreadCount(Params parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this.repository.observeEvents();
    }

    public static final class Params {
    }
}
