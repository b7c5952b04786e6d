package notifications;

import app.model.NotificationEntity;
import app.usecase.ObservableUseCase;

import domain.NotificationRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Streams the push notifications as they arrive, so a screen can show each one while it is open.
 */
public final class ObserveNotificationsUseCase extends ObservableUseCase<ObserveNotificationsUseCase.Params, NotificationEntity> {
    public final NotificationRepository repository;

    public ObserveNotificationsUseCase(NotificationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Observable<NotificationEntity> buildObservable(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // params is not read; every call hands out the repository's own stream.
        return this.repository.observeEvents();
    }

    /**
     * Carries no data; it only fills the use case's parameter type.
     */
    public static final class Params {
    }
}
