/*
 * Dagger factory producing FinalGradesPresenter instances from eight providers. get first builds
 * the presenter with schedulers, the students-with-grades use case, the local state repository,
 * the period formatter and the selected item finder. It then injects a composite disposable, a
 * second schedulers value and an error handler through AuthorizationPresenterInjector. The
 * providers are stored untouched and only read inside get, so every get call resolves all eight
 * and returns a new presenter.
 */
package app.di.finalgrades;

import com.tornetra.client.feature.finalgrades.presenter.FinalGradesPresenter;

import app.diary3.PeriodFormatter;

import app.errors.ErrorHandler;

import grades.StudentsWithGradesUseCase;

import threading.RxSchedulers;

import app.base.AuthorizationPresenterInjector;

import app.domain.LocalStateRepository;

import app.ui2.SelectedItemFinder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Two RxSchedulers providers are held: schedulersProvider feeds the constructor and
 * baseSchedulersProvider is injected into the base presenter.
 */
public final class FinalGradesPresenterFactory implements Factory<FinalGradesPresenter> {
    public final Provider<RxSchedulers> schedulersProvider;

    public final Provider<StudentsWithGradesUseCase> interactorProvider;

    public final Provider<LocalStateRepository> localStateRepositoryProvider;

    public final Provider<PeriodFormatter> periodFormatterProvider;

    public final Provider<SelectedItemFinder> selectedItemFinderProvider;

    public final Provider<CompositeDisposable> disposableProvider;

    public final Provider<RxSchedulers> baseSchedulersProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Parameter order must match create and the component's call: the first and seventh arguments
     * share the RxSchedulers type, so swapping them still compiles.
     */
    public FinalGradesPresenterFactory(Provider<RxSchedulers> provider, Provider<StudentsWithGradesUseCase> provider2, Provider<LocalStateRepository> provider3, Provider<PeriodFormatter> provider4, Provider<SelectedItemFinder> provider5, Provider<CompositeDisposable> provider6, Provider<RxSchedulers> provider7, Provider<ErrorHandler> provider8) {
        this.schedulersProvider = provider;
        this.interactorProvider = provider2;
        this.localStateRepositoryProvider = provider3;
        this.periodFormatterProvider = provider4;
        this.selectedItemFinderProvider = provider5;
        this.disposableProvider = provider6;
        this.baseSchedulersProvider = provider7;
        this.errorHandlerProvider = provider8;
    }

    /**
     * Only wraps the providers; no provider is called until get.
     */
    public static FinalGradesPresenterFactory create(Provider<RxSchedulers> provider, Provider<StudentsWithGradesUseCase> provider2, Provider<LocalStateRepository> provider3, Provider<PeriodFormatter> provider4, Provider<SelectedItemFinder> provider5, Provider<CompositeDisposable> provider6, Provider<RxSchedulers> provider7, Provider<ErrorHandler> provider8) {
        return new FinalGradesPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * The first RxSchedulers goes to the constructor; the second is injected by get.
     */
    public static FinalGradesPresenter newFinalGradesPresenter(RxSchedulers schedulers, StudentsWithGradesUseCase studentsWithGradesUseCase, LocalStateRepository localStateRepository, PeriodFormatter periodFormatter, SelectedItemFinder selectedItemFinder) {
        // Static so callers can build a presenter without a factory; the result lacks the three
        // members that get injects.
        return new FinalGradesPresenter(schedulers, studentsWithGradesUseCase, localStateRepository, periodFormatter, selectedItemFinder);
    }

    @Override
    public FinalGradesPresenter get() {
        FinalGradesPresenter finalGradesPresenter = newFinalGradesPresenter(this.schedulersProvider.get(), this.interactorProvider.get(), this.localStateRepositoryProvider.get(), this.periodFormatterProvider.get(), this.selectedItemFinderProvider.get());
        // The three injected members are set only after construction, so the presenter's
        // constructor cannot use them.
        AuthorizationPresenterInjector.injectDisposable(finalGradesPresenter, this.disposableProvider.get());
        // Each provider is read once per get, so this schedulers value comes from a separate get
        // call from the constructor's, even when both fields hold the same provider.
        AuthorizationPresenterInjector.injectErrorMapper(finalGradesPresenter, this.baseSchedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(finalGradesPresenter, this.errorHandlerProvider.get());
        return finalGradesPresenter;
    }
}
