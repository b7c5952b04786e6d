/*
 * Dagger factory for GetNotificationCountUseCase. get pulls a NotificationRepository from the
 * stored provider and builds a new use case each time, while createUseCase lets other code build
 * one directly from a repository.
 */
package app.notifications2;

import javax.inject.Provider;

import domain.NotificationRepository;

public final class GetNotificationCountUseCaseFactory implements dagger.internal.Factory {

    public final Provider parametersProvider;


    public GetNotificationCountUseCaseFactory(Provider parametersProvider) {
        this.parametersProvider = parametersProvider;
    }

    public static GetNotificationCountUseCaseFactory create(Provider parametersProvider) {
        return new GetNotificationCountUseCaseFactory(parametersProvider);
    }

    public static GetNotificationCountUseCase createUseCase(NotificationRepository parameters) {
        GetNotificationCountUseCase instance = new GetNotificationCountUseCase(parameters);
        return instance;
    }

    @Override
    public GetNotificationCountUseCase get() {
        // The provider's value is cast, so a result that is not a NotificationRepository fails
        // here with ClassCastException.
        return createUseCase((NotificationRepository) this.parametersProvider.get());
    }
}
