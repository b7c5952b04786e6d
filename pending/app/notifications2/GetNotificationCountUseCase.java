package app.notifications2;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import repository.NotificationRepository;

import usecase.SingleUseCase;

/**
 * Reads the stored unread notification count through the repository.
 */
public final class GetNotificationCountUseCase extends SingleUseCase {

    public final NotificationRepository repository;

    public GetNotificationCountUseCase(NotificationRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Observable build(Object parameters) {
        return loadUnreadCount((Params) parameters);
    }

    /**
     * Params carries no data and only has to be non-null. The repository's result is returned
     * unchanged.
     */
    public Observable loadUnreadCount(Params parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this.repository.loadUnreadCount();
    }

    public static final class Params {
    }
}
