/*
 * Dagger factory for MarksPagePresenter. It holds one provider per dependency and, on each get(),
 * builds a new presenter from the marks use case and subject mapper. It then fills the fields set
 * through AuthorizationPresenterInjector. Arguments match fields by type, not by field name.
 */
package q7;

import marks.GetMarksUseCase;

import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;

import dagger.internal.Factory;

import app.diary3.SubjectMapper;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.errors.ErrorHandler;

import threading.RxSchedulers;

import app.base.AuthorizationPresenterInjector;

public final class MarksPagePresenterFactory implements Factory {

    /**
     * Supplies the SubjectMapper passed to the presenter's constructor.
     */
    public final Provider<SubjectMapper> settingsProvider;
    public final Provider<CompositeDisposable> disposableProvider;
    /**
     * Supplies the RxSchedulers that get() hands to injectErrorMapper.
     */
    public final Provider<RxSchedulers> resourceProvider;
    /**
     * Supplies the ErrorHandler that get() hands to injectErrorHandler.
     */
    public final Provider<ErrorHandler> routerProvider;
    public final Provider<GetMarksUseCase> marksUseCaseProvider;

   public MarksPagePresenterFactory(Provider<GetMarksUseCase> marksUseCase,
                             Provider<SubjectMapper> settings,
                             Provider<CompositeDisposable> disposable,
                             Provider<RxSchedulers> resource,
                             Provider<ErrorHandler> router) {
       this.marksUseCaseProvider = marksUseCase;
       this.settingsProvider = settings;
       this.disposableProvider = disposable;
       this.resourceProvider = resource;
       this.routerProvider = router;

   }

    /**
     * Takes its arguments in the same order as the constructor, with the use case first.
     */
    public static MarksPagePresenterFactory create(Provider<GetMarksUseCase> marksUseCase,
                                                   Provider<SubjectMapper> settings,
                                                   Provider<CompositeDisposable> disposable,
                                                   Provider<RxSchedulers> resource,
                                                   Provider<ErrorHandler> router) {
        return new MarksPagePresenterFactory( marksUseCase, settings, disposable, resource, router);
    }

    public static MarksPagePresenter createPresenter(GetMarksUseCase getMarksUseCase, SubjectMapper settings) {
        return new MarksPagePresenter(getMarksUseCase, settings);

    }


    @Override
    public MarksPagePresenter get() {
        // Each call asks every provider again, so each presenter gets whatever instance each
        // provider returns.
        MarksPagePresenter instance = createPresenter(marksUseCaseProvider.get(), settingsProvider.get());

        // Field injection runs after construction, so these three fields are still unset while the
        // presenter's constructor runs.
        AuthorizationPresenterInjector.injectDisposable(instance, disposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, resourceProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, routerProvider.get());
        return instance;
    }
}
