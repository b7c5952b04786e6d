/*
 * Static setters for three BaseNotificationPresenter fields: observeNotificationsUseCase,
 * resourceRepository and router. Each field has a set and an inject variant that do the same plain
 * assignment, so either name works and the last call wins. No argument is null-checked.
 */
package app.base;

import app.navigation.screens.Router;
import com.tornetra.client.base.BaseNotificationPresenter;
import notifications.ObserveNotificationsUseCase;
import app.domain.ResourceRepository;

/**
 * Fills BaseNotificationPresenter fields.
 */
public abstract class NotificationPresenterInjector {
    public static void setObserveNotificationsUseCase(BaseNotificationPresenter instance, ObserveNotificationsUseCase observeNotificationsUseCase) {
        instance.observeNotificationsUseCase = observeNotificationsUseCase;
    }

    public static void setResourceRepository(BaseNotificationPresenter instance, ResourceRepository resourceRepository) {
        instance.resourceRepository = resourceRepository;
    }

    public static void setRouter(BaseNotificationPresenter instance, Router router) {
        instance.router = router;
    }

    /**
     * Same assignment as setRouter; if both are called, the second value stays.
     */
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
