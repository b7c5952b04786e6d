package app.base;

import app.navigation.screens.Router;
import com.tornetra.client.base.BaseNotificationPresenter;
import notifications.ObserveNotificationsUseCase;
import app.domain.ResourceRepository;

/**
 * Fills BaseNotificationPresenter fields.
 */
public abstract class NotificationPresenterInjector {
    /**
     * Despite the name, stores the notifications use case.
     */
    public static void setNavigator(BaseNotificationPresenter instance, ObserveNotificationsUseCase observeNotificationsUseCase) {
        instance.observeNotificationsUseCase = observeNotificationsUseCase;
    }

    /**
     * Despite the name, stores the resource repository.
     */
    public static void setRouter(BaseNotificationPresenter instance, ResourceRepository resourceRepository) {
        instance.resourceRepository = resourceRepository;
    }

    /**
     * Despite the name, stores the router.
     */
    public static void setPreferences(BaseNotificationPresenter instance, Router router) {
        instance.router = router;
    }

    public static void injectRouter(BaseNotificationPresenter instance, Router router) {
        instance.router = router;
    }

    public static void injectObserveNotificationsUseCase(BaseNotificationPresenter instance, ObserveNotificationsUseCase observeNotificationsUseCase) {
        instance.observeNotificationsUseCase = observeNotificationsUseCase;
    }

    public static void injectResourceRepository(BaseNotificationPresenter instance, ResourceRepository resourceRepository) {
        instance.resourceRepository = resourceRepository;
    }
}
