/*
 * Drives the paged announcement list and keeps it in step with changes to single announcements.
 * onFirstViewAttach starts both flows. loadAnnouncements asks for the page that pageDelegate
 * currently holds, maps the items and passes them back to pageDelegate. observeChanges turns each
 * changed announcement into a view-state upsert. The subscription field holds only the latest page
 * load, which refresh and onDestroy dispose. The change stream lives in getDisposables, so a
 * refresh does not stop it.
 */
package com.tornetra.client.feature.announcements.presenter;

import com.tornetra.client.base.BasePresenter;

import app.announcements.view.AnnouncementsView;
import app.diary3.MessageViewMapper;
import app.model.DataWithException;
import app.navigation.screens.AnnouncementInfoScreen;
import app.navigation.screens.Router;
import app.viewmodel.AnnouncementViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import paging.PageDelegate;

import moxy.InjectViewState;

import usecase.GetAnnouncementsUseCase;
import usecase.ObserveAnnouncementChangesUseCase;

import kotlin.Unit;

@InjectViewState
public final class AnnouncementsPresenter extends BasePresenter<AnnouncementsView> {

    public final Router router;
    public final GetAnnouncementsUseCase getAnnouncementsUseCase;
    public final ObserveAnnouncementChangesUseCase observeAnnouncementChangesUseCase;

    public final PageDelegate pageDelegate;
    public final MessageViewMapper announcementMapper;

    /**
     * Each loadAnnouncements call overwrites this with the newest page load.
     */
    public Disposable subscription;

    public AnnouncementsPresenter(Router router,
                                  GetAnnouncementsUseCase getAnnouncementsUseCase,
                                  PageDelegate pageDelegate,
                                  MessageViewMapper announcementMapper,
                                  ObserveAnnouncementChangesUseCase observeAnnouncementChangesUseCase) {
        this.router = router;
        this.getAnnouncementsUseCase = getAnnouncementsUseCase;
        this.pageDelegate = pageDelegate;
        this.announcementMapper = announcementMapper;
        this.observeAnnouncementChangesUseCase = observeAnnouncementChangesUseCase;
    }

    @Override
    public void attachView(AnnouncementsView view) {
        super.attachView(view);
        // pageDelegate gets the view state rather than the raw view, so the commands it sends go
        // through Moxy like the presenter's own.
        pageDelegate.attachView(getViewState());
    }

    public final void openAnnouncement(AnnouncementViewModel announcement) {
        router.navigateTo(new AnnouncementInfoScreen(announcement.getId()));
    }

    public final void loadAnnouncements() {
        // doOnSuccess sits before observeOn, so finishLoading runs on the thread the use case
        // emits on. doOnSubscribe shows the loading indicator. doFinally hides it after success or
        // error, and also when refresh disposes the load.
        subscription = SubscribersKt.subscribeBy(
                getAnnouncementsUseCase.execute(new GetAnnouncementsUseCase.Params(200, pageDelegate.getPage()))
                        .doOnSuccess(data -> pageDelegate.finishLoading())
                        .map(data -> new DataWithException<>(announcementMapper.mapItems(data.getData()),
                                data.getException()))
                        .observeOn(getSchedulers().ui())
                        .doOnSubscribe(disposable -> getViewState().showLoading())
                        .doFinally(() -> getViewState().hideLoading()),
                throwable -> {
                    getErrorHandler().handleError(throwable);
                    return Unit.INSTANCE;
                },
                dataWithException -> {
                    // The page's items are handed over before any attached exception is reported,
                    // so a page that arrives together with an error still shows what it loaded.
                    pageDelegate.onPageLoaded(dataWithException.getData());
                    if (dataWithException.getException() != null) getErrorHandler().handleError(dataWithException.getException());
                    return Unit.INSTANCE;
                });
    }

    public final void observeChanges() {
        // The change stream is subscribed on io and observed on ui. It maps each changed
        // announcement on its own rather than as a page.
        DisposableKt.addTo(SubscribersKt.subscribeBy(
                observeAnnouncementChangesUseCase
                        .execute(new ObserveAnnouncementChangesUseCase.Params())
                        .map(announcementMapper::mapToItem)
                        .subscribeOn(getSchedulers().io())
                        .observeOn(getSchedulers().ui()),
                throwable -> {
                    getErrorHandler().handleError(throwable);
                    return Unit.INSTANCE;
                },
                // nothing to do on completion
                () -> Unit.INSTANCE,
                announcementViewModel -> {
                    // The adapter decides whether this inserts a new row or replaces an existing
                    // one.
                    getViewState().updateAnnouncement(announcementViewModel);
                    return Unit.INSTANCE;
                }), getDisposables());
    }

    public final void refresh() {
        // The old load is disposed before the list is cleared, so a late response from it cannot
        // land in the emptied list; paging is reset before the new load reads its page.
        if (subscription != null) subscription.dispose();
        getViewState().clearData();
        pageDelegate.reset();
        loadAnnouncements();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the page load is disposed here, because the change stream is held in
        // getDisposables.
        if (subscription != null) subscription.dispose();
    }

    /**
     * Subscribes to changes once per presenter lifetime; the first page is asked for here, later
     * ones when the list is scrolled to its end.
     */
    @Override
    public void onFirstViewAttach() {
        loadAnnouncements();
        observeChanges();
    }
}
