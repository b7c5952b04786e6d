/*
 * Base presenter for views that can show messages and errors. While a view is attached, it listens
 * to ObserveNotificationsUseCase and shows each NotificationEntity as an INFO message. The
 * message's action, a NotificationAction, calls handleNotification, which routes through Router by
 * the entity's type and then calls the onNotificationHandled hook. The stream is subscribed on the
 * io scheduler, observed on the ui scheduler, and lives from attachView to detachView. Router,
 * ResourceRepository and the use case are injected fields whose getters throw until set.
 */
package com.tornetra.client.base;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mail.message.MessageFolderType;

import app.model.FeedItemType;
import app.model.NotificationEntity;

import moxy.MvpView;

import k4.NoticeType;

import notifications.ObserveNotificationsUseCase;

import app.domain.ResourceRepository;

import app.navigation.screens.AnnouncementInfoScreen;
import app.navigation.screens.MainScreen;
import app.navigation.screens.MessageInfoScreen;
import app.navigation.screens.Router;
import app.navigation.screens.Screen;
import app.navigation.screens.UpdateCommand;

import app.views.ErrorRestartView;
import app.views.MessageView;

public abstract class BaseNotificationPresenter<View extends MvpView & ErrorRestartView> extends BasePresenter<View> {
    /**
     * Set on each attachView and disposed in detachView; it stays null until the first attach.
     */
    public Disposable notificationsDisposable;
    public ObserveNotificationsUseCase observeNotificationsUseCase;
    public ResourceRepository resourceRepository;
    public Router router;

    /**
     * Static forwarder that NotificationAction uses to reach handleNotification.
     */
    public static final void access$handleNotification(BaseNotificationPresenter presenter, NotificationEntity notificationEntity) {
        presenter.handleNotification(notificationEntity);
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
        // Subscribing on io and observing on ui means the view is always called on the ui
        // scheduler's thread.
        Observable single = getObserveNotificationsUseCase().execute(new ObserveNotificationsUseCase.Params()).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(single, "observeNotificationsUseC\u2026bserveOn(schedulers.ui())");
        final class ErrorHandler extends Lambda implements Function1 {
            public ErrorHandler() {
                super(1);
            }

            public final void handle(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Stream errors go to the error handler from BasePresenter. After an error the
                // stream has ended, and no more notices arrive until the next attachView.
                BaseNotificationPresenter.this.getErrorHandler().handleError(it);
            }

            @Override
            public Object invoke(Object o) {
                handle((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        final class NotificationHandler extends Lambda implements Function1 {
            public NotificationHandler() {
                super(1);
            }

            // Shows the notice; its action opens the matching screen
            public final void handle(NotificationEntity notificationEntity) {
                // The view state is the MvpView that also implements ErrorRestartView, used here
                // as a MessageView.
                MessageView viewState = (ErrorRestartView) BaseNotificationPresenter.this.getViewState();
                NoticeType noticeType = NoticeType.INFO;
                BaseNotificationPresenter<View> presenter = BaseNotificationPresenter.this;
                // The entity travels inside a NotificationAction set as the notice's handler, so
                // routing happens only when that action is invoked, not when the message appears.
                noticeType.setHandler(new NotificationAction(presenter, notificationEntity));
                viewState.showMessage(noticeType, notificationEntity.getText());
            }

            @Override
            public Object invoke(Object o) {
                handle((NotificationEntity) o);
                return Unit.INSTANCE;
            }
        }
        // Completion does nothing. The returned Disposable is kept so detachView can end the
        // stream.
        this.notificationsDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new ErrorHandler(), () -> Unit.INSTANCE, new NotificationHandler());
    }

    public final ObserveNotificationsUseCase getObserveNotificationsUseCase() {
        ObserveNotificationsUseCase observeNotificationsUseCase2 = this.observeNotificationsUseCase;
        if (observeNotificationsUseCase2 != null) {
            return observeNotificationsUseCase2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("observeNotificationsUseCase");
        return null;
    }

    public final ResourceRepository getResourceRepository() {
        ResourceRepository resourceRepository2 = this.resourceRepository;
        if (resourceRepository2 != null) {
            return resourceRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceRepository");
        return null;
    }

    public final Router getRouter() {
        Router router2 = this.router;
        if (router2 != null) {
            return router2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        return null;
    }

    /**
     * Hook that does nothing by default. It runs after routing for every entity, including types
     * that have no route.
     */
    public void onNotificationHandled(FeedItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public void detachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.detachView(view);
        // Null when attachView never subscribed. Calling dispose on an already disposed
        // subscription has no further effect.
        Disposable disposable = this.notificationsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * MESSAGE opens MessageInfoScreen for the id in the INCOME folder, ANNOUNCEMENT opens
     * AnnouncementInfoScreen, and NAME_SECTION opens MainScreen with the id, all through
     * navigateTo. UPDATE uses replaceScreen with UpdateCommand instead. Any other type routes
     * nowhere but still reaches the hook.
     */
    public final void handleNotification(NotificationEntity notificationEntity) {
        Screen screen;
        switch (notificationEntity.getType()) {
            case MESSAGE:
                Router router2 = getRouter();
                String id = notificationEntity.getId();
                MessageFolderType messageFolderType = MessageFolderType.INCOME;
                screen = new MessageInfoScreen(id, messageFolderType);
                router2.navigateTo(screen);
                break;
            case ANNOUNCEMENT:
                Router router3 = getRouter();
                String id2 = notificationEntity.getId();
                screen = new AnnouncementInfoScreen(id2);
                router3.navigateTo(screen);
                break;
            case UPDATE:
                getRouter().replaceScreen(UpdateCommand.INSTANCE);
                break;
            case NAME_SECTION:
                Router router4 = getRouter();
                String id3 = notificationEntity.getId();
                screen = new MainScreen(id3);
                router4.navigateTo(screen);
                break;
            default:
                break;
        }
        onNotificationHandled(notificationEntity.getType());
    }
}
