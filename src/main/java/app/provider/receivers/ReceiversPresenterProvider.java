/*
 * Builds a ReceiversPresenter on every get call from thirteen raw providers kept in a fixed order.
 * Slots 0 to 6 are resolved and passed, in that order, to the presenter's constructor via
 * provideReceiversPresenter. Slots 7 to 12 are resolved afterwards and set on the finished
 * instance through AuthorizationPresenterInjector and NotificationPresenterInjector. No value is
 * cached here, so each get asks every provider again. A provider in the wrong slot surfaces only
 * as a ClassCastException when get runs.
 */
package app.provider.receivers;

import notifications.ObserveNotificationsUseCase;

import app.diary3.ReviewMapper;
import app.diary3.UserViewMapper;

import javax.inject.Provider;

import app.errors.ErrorHandler;


import threading.RxSchedulers;

import app.navigation.screens.Router;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

import fc.ReceiverUseCase;

import app.domain.ReceiverCacheRepository;
import app.domain.ResourceRepository;

import app.grouptree.GroupTree;
import app.grouptree.SearchFilter;
import app.grouptree.UserCollector;

import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;

import io.reactivex.disposables.CompositeDisposable;

public final class ReceiversPresenterProvider implements Provider<ReceiversPresenter> {
    /**
     * Slot order must match the casts in get: 0 ReceiverUseCase, 1 ReviewMapper, 2
     * ReceiverCacheRepository, 3 UserCollector, 4 UserViewMapper, 5 GroupTree, 6 SearchFilter.
     * Slots 7 to 12 hold the injected members.
     */
    public final Provider dependency0;
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;
    public final Provider dependency7;
    public final Provider dependency8;
    public final Provider dependency9;
    public final Provider dependency10;
    public final Provider dependency11;
    public final Provider dependency12;

    /**
     * Keeps the providers unresolved, so nothing is created until get.
     */
    public ReceiversPresenterProvider(Provider dependency0, Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4, Provider dependency5, Provider dependency6, Provider dependency7, Provider dependency8, Provider dependency9, Provider dependency10, Provider dependency11, Provider dependency12) {
        this.dependency0 = dependency0;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
        this.dependency12 = dependency12;
    }

    /**
     * Forwards the thirteen providers unchanged, in the constructor's order.
     */
    public static ReceiversPresenterProvider create(Provider dependency0, Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4, Provider dependency5, Provider dependency6, Provider dependency7,
                                                    Provider dependency8, Provider dependency9, Provider dependency10, Provider dependency11, Provider dependency12){
        return new ReceiversPresenterProvider( dependency0,  dependency1,  dependency2,  dependency3,  dependency4,  dependency5,  dependency6,  dependency7, dependency8,  dependency9,  dependency10,  dependency11,  dependency12);
    }

    @Override
    public ReceiversPresenter get() {
        // The seven constructor slots are resolved first, left to right, before any
        // member-injected value.
        ReceiversPresenter instance =
                provideReceiversPresenter(
                        (ReceiverUseCase) dependency0.get(),
                        (ReviewMapper) dependency1.get(),
                        (ReceiverCacheRepository) dependency2.get(),
                        (UserCollector) dependency3.get(),
                        (UserViewMapper) dependency4.get(),
                        (GroupTree) dependency5.get(),
                        (SearchFilter) dependency6.get());
        // Injection runs on the constructed instance, so these six values are absent while the
        // ReceiversPresenter constructor runs and present once get returns.
        AuthorizationPresenterInjector.injectDisposable(instance, (CompositeDisposable) dependency7.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, (RxSchedulers) dependency8.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, (ErrorHandler) dependency9.get());
        // Slots 10 to 12 go to NotificationPresenterInjector, while slots 7 to 9 above go to
        // AuthorizationPresenterInjector.
        NotificationPresenterInjector.injectRouter(instance, (Router) dependency10.get());
        NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, (ObserveNotificationsUseCase) dependency11.get());
        NotificationPresenterInjector.injectResourceRepository(instance, (ResourceRepository) dependency12.get());
        return instance;
    }

    /**
     * Only constructs the presenter, so one made directly here has none of the six members that
     * get injects afterwards.
     */
    public static ReceiversPresenter provideReceiversPresenter(ReceiverUseCase receiverUseCase, ReviewMapper reviewMapper, ReceiverCacheRepository receiverCacheRepository, UserCollector userCollector, UserViewMapper userViewMapper, GroupTree groupTree, SearchFilter searchFilter){
        return new ReceiversPresenter(receiverUseCase, reviewMapper, receiverCacheRepository, userCollector, userViewMapper,  groupTree,  searchFilter);
    }
}
