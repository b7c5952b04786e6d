/*
 * Dagger factory that builds a DiaryPresenter from nine raw providers in two stages. Six
 * dependencies go to the constructor through createPresenter. The disposable container, the
 * RxSchedulers value and the error handler are then set through AuthorizationPresenterInjector
 * before the instance is returned. Each call to get goes through the whole sequence again and
 * yields a new presenter.
 */
package app.diary;

import com.tornetra.client.feature.diary.presenter.DiaryPresenter;

import dagger.internal.Factory;

import app.errors.ErrorHandler;

import threading.RxSchedulers;

import app.diary3.PeriodFormatter;

import app.base.AuthorizationPresenterInjector;

import app.domain.LocalStateRepository;
import domain.ProfileRepository;

import app.students.ObserveStudentsUseCase;

import app.ui2.SelectedItemFinder;

import weekusecase.ObserveWeeksUseCase;

public final class DiaryPresenterFactory implements Factory<DiaryPresenter> {

    /**
     * Providers are raw javax.inject.Provider, so their values are only cast in get; a provider
     * that returns the wrong type fails there with a ClassCastException.
     */
    public final javax.inject.Provider observeStudentsUseCaseProvider;
    public final javax.inject.Provider observeWeeksUseCaseProvider;
    public final javax.inject.Provider periodFormatterProvider;
    public final javax.inject.Provider localStateRepositoryProvider;
    public final javax.inject.Provider selectedItemFinderProvider;
    public final javax.inject.Provider profileRepositoryProvider;
    /**
     * These three providers are not passed to the constructor; get uses them only after the
     * presenter exists.
     */
    public final javax.inject.Provider disposableProvider;
    public final javax.inject.Provider errorMapperProvider;
    public final javax.inject.Provider errorHandlerProvider;

    public DiaryPresenterFactory(javax.inject.Provider observeStudentsUseCaseProvider, javax.inject.Provider observeWeeksUseCaseProvider, javax.inject.Provider periodFormatterProvider, javax.inject.Provider localStateRepositoryProvider, javax.inject.Provider selectedItemFinderProvider, javax.inject.Provider profileRepositoryProvider, javax.inject.Provider disposableProvider, javax.inject.Provider errorMapperProvider, javax.inject.Provider errorHandlerProvider) {
        this.observeStudentsUseCaseProvider = observeStudentsUseCaseProvider;
        this.observeWeeksUseCaseProvider = observeWeeksUseCaseProvider;
        this.periodFormatterProvider = periodFormatterProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
        this.selectedItemFinderProvider = selectedItemFinderProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.disposableProvider = disposableProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }


    public static DiaryPresenterFactory create(javax.inject.Provider observeStudentsUseCaseProvider, javax.inject.Provider observeWeeksUseCaseProvider, javax.inject.Provider periodFormatterProvider, javax.inject.Provider localStateRepositoryProvider, javax.inject.Provider selectedItemFinderProvider, javax.inject.Provider profileRepositoryProvider, javax.inject.Provider disposableProvider, javax.inject.Provider errorMapperProvider, javax.inject.Provider errorHandlerProvider) {
        return new DiaryPresenterFactory(observeStudentsUseCaseProvider, observeWeeksUseCaseProvider, periodFormatterProvider, localStateRepositoryProvider, selectedItemFinderProvider, profileRepositoryProvider, disposableProvider, errorMapperProvider, errorHandlerProvider);
    }

    /**
     * Static constructor wrapper that takes only the six constructor dependencies, so other code
     * can build the presenter without the three members that are set afterwards.
     */
    public static DiaryPresenter createPresenter(ObserveStudentsUseCase observeStudentsUseCase, ObserveWeeksUseCase observeWeeksUseCase, PeriodFormatter periodsMapper, LocalStateRepository studentRepository, SelectedItemFinder selectedPeriodRepository, ProfileRepository profileRepository) {
        return new DiaryPresenter(observeStudentsUseCase, observeWeeksUseCase, periodsMapper, studentRepository, selectedPeriodRepository, profileRepository);
    }

    @Override
    public DiaryPresenter get() {
        // Each provider is asked once per get, in the order the constructor takes them.
        DiaryPresenter instance = createPresenter((ObserveStudentsUseCase) observeStudentsUseCaseProvider.get(), (ObserveWeeksUseCase) observeWeeksUseCaseProvider.get(), (PeriodFormatter) periodFormatterProvider.get(), (LocalStateRepository) localStateRepositoryProvider.get(), (SelectedItemFinder) selectedItemFinderProvider.get(), (ProfileRepository) profileRepositoryProvider.get());
        // These three members are set after the constructor returns, so they cannot yet be in
        // place while the constructor runs.
        AuthorizationPresenterInjector.injectDisposable(instance, (io.reactivex.disposables.CompositeDisposable) disposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, (RxSchedulers) errorMapperProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, (ErrorHandler) errorHandlerProvider.get());
        return instance;
    }
}
