/*
 * Loads one announcement by its id and shows it. The use case result is mapped to a view model on
 * the io scheduler and delivered to the view state on the main thread, with the loading indicator
 * shown and hidden around the request. Failures go to the shared error handler, whether they stop
 * the request or arrive beside the data. The subscription joins the base disposables, so it lives
 * as long as the presenter does.
 */
package com.tornetra.client.feature.announcementInfo.presenter;

import app.announcementinfo.AnnouncementInfoView;

import com.tornetra.client.base.BaseNotificationPresenter;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

import app.diary3.MessageViewMapper;

import app.model.DataWithException;

import moxy.InjectViewState;

import app.repository.AnnouncementRepository;

import app.navigation.screens.OpenUrlScreen;

import usecase.GetAnnouncementInfoUseCase;

import app.viewmodel.AnnouncementViewModel;

@InjectViewState
public final class AnnouncementInfoPresenter extends BaseNotificationPresenter<AnnouncementInfoView> {

    /**
     * Id sent to the use case on every load; it is fixed for the presenter's lifetime.
     */
    public final String announcementId;
    public final GetAnnouncementInfoUseCase getAnnouncementInfoUseCase;
    public final AnnouncementRepository announcementRepository;
    public final MessageViewMapper announcementMapper;

    public AnnouncementInfoPresenter(final String announcementId,
                                     final GetAnnouncementInfoUseCase getAnnouncementInfoUseCase,
                                     final AnnouncementRepository announcementRepository,
                                     final MessageViewMapper announcementMapper) {
        this.announcementId = announcementId;
        this.getAnnouncementInfoUseCase = getAnnouncementInfoUseCase;
        this.announcementRepository = announcementRepository;
        this.announcementMapper = announcementMapper;
    }

    public final void goBack() {
        // The activity calls this only when it is not the task root, so there is a screen beneath
        // to return to.
        getRouter().exit();
    }

    public final void loadAnnouncement() {
        // Here map runs on the io thread because it sits before observeOn. doFinally hides the
        // loader after success, after an error and on disposal alike.
        Single<DataWithException<AnnouncementViewModel>> result = getAnnouncementInfoUseCase.execute(new GetAnnouncementInfoUseCase.Params(announcementId))
                .map(it -> new DataWithException<>(announcementMapper.mapToItem(it.getData()), it.getException()))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().mainThread())
                .doOnSubscribe(it -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());

        DisposableKt.addTo(
                SubscribersKt.subscribeBy(
                        result,
                        it -> {
                            // The whole request failed, so showInfo is never called and the view
                            // keeps whatever it had.
                            getErrorHandler().handleError(it);
                            return Unit.INSTANCE;
                        },
                        it -> {
                            getViewState().showInfo(it.getData());
                            // The data may come together with a non-fatal error
                            if (it.getException() != null) getErrorHandler().handleError(it.getException());
                            return Unit.INSTANCE;
                        }
                ),
                getDisposables()
        );
    }

    public final void openLink(final String link) {
        // Both the web view client and the file sheet callback route their links through here.
        getRouter().navigateTo(new OpenUrlScreen(link));
    }

    @Override
    public void onFirstViewAttach() {
        // Moxy calls this once per presenter, so a recreated activity gets the loaded data
        // replayed through the view state instead of loading again.
        this.loadAnnouncement();
    }
}
