/*
 * Runs the visits notification settings screen. It shows the data it was created with, and each
 * toggle of the push or e-mail item sends both flags through SetVisitsNotificationsUseCase.
 * currentData holds the state being edited; it is switched before the request and restored if the
 * request fails. inProgress drops further toggles until the request ends, and after a successful
 * save the presenter sets the shared LocalStateRepository flag that
 * VisitsPresenter.refreshIfPending reads to reload visits.
 */
package com.tornetra.client.feature.visits.presenter;

import com.tornetra.client.base.BaseNotificationPresenter;
import com.tornetra.client.feature.visits.view.VisitsSettingsView;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import ui.items.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.InjectViewState;

import app.navigation.screens.AppNotificationSettingsScreen;
import app.navigation.screens.OpenUrlScreen;

import app.domain.LocalStateRepository;

import visits.SetVisitsNotificationsUseCase;

@InjectViewState
public final class VisitsSettingsPresenter extends BaseNotificationPresenter<VisitsSettingsView> {
    /**
     * Initial data from the visits screen. It never changes, so onNotificationSettingsClicked
     * always reads the web settings URL from it, while currentData tracks the toggles.
     */
    public final VisitsSettingsView.VisitsSettingsData data;
    public final SetVisitsNotificationsUseCase setNotificationsUseCase;
    public final LocalStateRepository localStateRepository;

    /**
     * True from the start of a toggle until its request terminates or is disposed. Toggles that
     * arrive in the meantime are ignored.
     */
    public boolean inProgress;
    public VisitsSettingsView.VisitsSettingsData currentData;

    public VisitsSettingsPresenter(VisitsSettingsView.VisitsSettingsData data, SetVisitsNotificationsUseCase setNotificationsUseCase, LocalStateRepository localStateRepository) {
        this.data = data;
        this.setNotificationsUseCase = setNotificationsUseCase;
        this.localStateRepository = localStateRepository;
        this.currentData = data;
    }

    @Override
    public void onFirstViewAttach() {
        getViewState().showSettings(data);
    }

    public final void onSettingToggled(ListItem.TextWithIconItem item) {
        if (!inProgress) {
            inProgress = true;

            VisitsSettingsView.NotificationType notificationId = VisitsSettingsView.NotificationType.Unknown;
            try {
                // valueOf throws for an id that matches no constant. The exception is swallowed
                // and the type stays Unknown.
                notificationId = VisitsSettingsView.NotificationType.valueOf(item.getRawId());
            } catch (Exception ignored) {
            }

            // The int argument is the mask of copy arguments left at their current values
            VisitsSettingsView.VisitsSettingsData newData = currentData;
            switch (notificationId) {
                case PushNotification: {
                    newData = VisitsSettingsView.VisitsSettingsData.copy$default(currentData, !currentData.isPushNotificationEnabled(), false, null, null, null, 30, null);
                    break;
                }

                case EmailNotification: {
                    newData = VisitsSettingsView.VisitsSettingsData.copy$default(currentData, false, !currentData.isEmailNotificationEnabled(), null, null, null, 29, null);
                    break;
                }

                // Unknown leaves newData equal to currentData, but the request below is still sent
                // with the unchanged flags.
                case Unknown:
                    break;
            }
            // Captured so the error callback can roll back the update that was applied before the
            // request.
            final VisitsSettingsView.VisitsSettingsData previousData = currentData;
            currentData = newData;

            Completable completable = setNotificationsUseCase.execute(new SetVisitsNotificationsUseCase.Params(newData.isPushNotificationEnabled(), currentData.isEmailNotificationEnabled()));
            Completable subscribed = completable.subscribeOn(getSchedulers().io());
            Completable observed = subscribed.observeOn(getSchedulers().ui());
            Completable withLoading = observed.doOnSubscribe(disposable -> {
                getViewState().showLoading();
            });
            Completable completion = withLoading.doFinally(() -> {
                getViewState().hideLoading();
                inProgress = false;
            });

            Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completion, new Function1<Throwable, Unit>() {
                public void onError(Throwable it) {
                    // Only the field is restored, because showSettings is not called on the error
                    // path.
                    currentData = previousData;
                    getErrorHandler().handleError(it);
                }

                @Override
                public Unit invoke(Throwable th) {
                    onError(th);
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {
                public void onComplete() {
                    getViewState().showSettings(currentData);
                    // Marks the visits as needing a reload. VisitsPresenter.refreshIfPending reads
                    // this flag and clears it.
                    localStateRepository.setEnabled(true);
                }

                @Override
                public Unit invoke() {
                    onComplete();
                    return Unit.INSTANCE;
                }
            });

            io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
        }
    }

    public final void onSystemSettingsClicked() {
        getRouter().forward(AppNotificationSettingsScreen.INSTANCE);
    }

    public final void onNotificationSettingsClicked() {
        String webSettingsUrl = data.getWebSettingsUrl();
        // The URL comes from the initial data, not from currentData.
        getRouter().forward(new OpenUrlScreen(webSettingsUrl));
    }
}
