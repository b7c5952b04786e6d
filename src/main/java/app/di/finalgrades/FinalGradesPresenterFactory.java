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
 * The field names do not match their types; note that two RxSchedulers providers are held.
 */
public final class FinalGradesPresenterFactory implements Factory<FinalGradesPresenter> {
    public final Provider<RxSchedulers> repositoryProvider;

    public final Provider<StudentsWithGradesUseCase> interactorProvider;

    public final Provider<LocalStateRepository> dataProvider;

    public final Provider<PeriodFormatter> routerProvider;

    public final Provider<SelectedItemFinder> schedulerProvider;

    public final Provider<CompositeDisposable> disposableProvider;

    public final Provider<RxSchedulers> navigatorProvider;

    public final Provider<ErrorHandler> eventBusProvider;

    public FinalGradesPresenterFactory(Provider<RxSchedulers> provider, Provider<StudentsWithGradesUseCase> provider2, Provider<LocalStateRepository> provider3, Provider<PeriodFormatter> provider4, Provider<SelectedItemFinder> provider5, Provider<CompositeDisposable> provider6, Provider<RxSchedulers> provider7, Provider<ErrorHandler> provider8) {
        this.repositoryProvider = provider;
        this.interactorProvider = provider2;
        this.dataProvider = provider3;
        this.routerProvider = provider4;
        this.schedulerProvider = provider5;
        this.disposableProvider = provider6;
        this.navigatorProvider = provider7;
        this.eventBusProvider = provider8;
    }

    public static FinalGradesPresenterFactory create(Provider<RxSchedulers> provider, Provider<StudentsWithGradesUseCase> provider2, Provider<LocalStateRepository> provider3, Provider<PeriodFormatter> provider4, Provider<SelectedItemFinder> provider5, Provider<CompositeDisposable> provider6, Provider<RxSchedulers> provider7, Provider<ErrorHandler> provider8) {
        return new FinalGradesPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * The first RxSchedulers goes to the constructor; the second is injected by get.
     */
    public static FinalGradesPresenter newFinalGradesPresenter(RxSchedulers errorMapper, StudentsWithGradesUseCase studentsWithGradesUseCase, LocalStateRepository localStateRepository, PeriodFormatter periodFormatter, SelectedItemFinder selectedItemFinder) {
        return new FinalGradesPresenter(errorMapper, studentsWithGradesUseCase, localStateRepository, periodFormatter, selectedItemFinder);
    }

    @Override
    public FinalGradesPresenter get() {
        // Arguments follow the constructor order, and the providers are read in declaration order.
        FinalGradesPresenter finalGradesPresenter = newFinalGradesPresenter(this.repositoryProvider.get(), this.interactorProvider.get(), this.dataProvider.get(), this.routerProvider.get(), this.schedulerProvider.get());
        // The injected members are set after construction, so the constructor cannot use them.
        AuthorizationPresenterInjector.injectDisposable(finalGradesPresenter, this.disposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(finalGradesPresenter, this.navigatorProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(finalGradesPresenter, this.eventBusProvider.get());
        return finalGradesPresenter;
    }
}
