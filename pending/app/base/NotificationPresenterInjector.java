package app.base;

import app.navigation.screens.Router;
import app.notifications2.GetNotificationCountUseCase;
import com.tornetra.client.base.BaseNotificationPresenter;
import resources.ResourceRepository;

public abstract class NotificationPresenterInjector {
    /**
     * Despite the name, stores the notification count use case.
     */
    public static void setNavigator(BaseNotificationPresenter instance, GetNotificationCountUseCase observeNotificationsUseCase) {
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
}
