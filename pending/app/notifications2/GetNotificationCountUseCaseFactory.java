package app.notifications2;

import hf.a_2;

import repository.NotificationRepository;

/**
 * Builds a new GetNotificationCountUseCase on every get(), with no caching.
 */
public final class GetNotificationCountUseCaseFactory implements gf.c_2 {

    public final a_2 parametersProvider;


    public GetNotificationCountUseCaseFactory(a_2 parametersProvider) {
        this.parametersProvider = parametersProvider;
    }

    public static GetNotificationCountUseCaseFactory create(a_2 parametersProvider) {
        return new GetNotificationCountUseCaseFactory(parametersProvider);
    }

    public static GetNotificationCountUseCase createUseCase(NotificationRepository parameters) {
        GetNotificationCountUseCase instance = new GetNotificationCountUseCase(parameters);
        return instance;
    }

    @Override
    public GetNotificationCountUseCase get() {
        // The provider must yield a NotificationRepository, or this cast throws
        // ClassCastException.
        return createUseCase((NotificationRepository) this.parametersProvider.get());
    }
}
