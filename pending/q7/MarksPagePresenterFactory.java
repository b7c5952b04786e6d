package q7;

import ac.GetMarksUseCase;

import com.tornetra.client.feature.marksPage.presenter.MarksPagePresenter;

import gf.c_2;

import app.diary3.SubjectMapper;

import hf.a_2;

import io.reactivex.disposables.b_2;

import app.errors.ErrorHandler;

import sb.ErrorMapper;

import y3.AuthorizationPresenterInjector;

/**
 * Builds MarksPagePresenter from providers; a fresh presenter and fresh dependency instances come
 * from each get() call, per provider behaviour.
 */
public final class MarksPagePresenterFactory implements c_2 {

    public final a_2<SubjectMapper> settingsProvider;
    public final a_2<b_2> disposableProvider;
    public final a_2<ErrorMapper> resourceProvider;
    public final a_2<ErrorHandler> routerProvider;
    public final a_2<GetMarksUseCase> marksUseCaseProvider;

   public MarksPagePresenterFactory(a_2<GetMarksUseCase> marksUseCase,
                             a_2<SubjectMapper> settings,
                             a_2<b_2> disposable,
                             a_2<ErrorMapper> resource,
                             a_2<ErrorHandler> router) {
       this.marksUseCaseProvider = marksUseCase;
       this.settingsProvider = settings;
       this.disposableProvider = disposable;
       this.resourceProvider = resource;
       this.routerProvider = router;

   }

    public static MarksPagePresenterFactory create(a_2<GetMarksUseCase> marksUseCase,
                                                   a_2<SubjectMapper> settings,
                                                   a_2<b_2> disposable,
                                                   a_2<ErrorMapper> resource,
                                                   a_2<ErrorHandler> router) {
        return new MarksPagePresenterFactory( marksUseCase, settings, disposable, resource, router);
    }

    /**
     * Only the constructor arguments are passed here; the remaining dependencies are set by field
     * injection in get().
     */
    public static MarksPagePresenter createPresenter(GetMarksUseCase getMarksUseCase, SubjectMapper settings) {
        return new MarksPagePresenter(getMarksUseCase, settings);

    }


    @Override
    public MarksPagePresenter get() {
        // Injection runs after construction, so the constructor must not use the disposable, error
        // mapper or error handler.
        MarksPagePresenter instance = createPresenter(marksUseCaseProvider.get(), settingsProvider.get());

        // AuthorizationPresenterInjector is used on a MarksPagePresenter, so these fields are
        // expected to come from a shared base type.
        AuthorizationPresenterInjector.injectDisposable(instance, disposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, resourceProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, routerProvider.get());
        return instance;
    }
}
