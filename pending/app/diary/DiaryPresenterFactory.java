package app.diary;

import com.tornetra.client.feature.diary.presenter.DiaryPresenter;

import dagger.internal.Factory;

import app.errors.ErrorHandler;

import mapping.ErrorMapper;

import app.diary3.PeriodFormatter;

import presentation.AuthorizationPresenterInjector;

import repository.LocalStateRepository;
import repository.ProfileRepository;

import app.students.ObserveStudentsUseCase;

import app.ui2.SelectedItemFinder;

import weeks.ObserveWeeksUseCase;

/**
 * Builds a DiaryPresenter from nine providers: six feed the constructor and three are injected
 * afterwards as fields.
 */
public final class DiaryPresenterFactory implements Factory<DiaryPresenter> {

    public final hf.a_2 observeStudentsUseCaseProvider;
    public final hf.a_2 observeWeeksUseCaseProvider;
    public final hf.a_2 periodFormatterProvider;
    public final hf.a_2 localStateRepositoryProvider;
    public final hf.a_2 selectedItemFinderProvider;
    public final hf.a_2 profileRepositoryProvider;
    /**
     * Disposable, error mapper and error handler are not constructor arguments; get() sets them
     * after construction.
     */
    public final hf.a_2 disposableProvider;
    public final hf.a_2 errorMapperProvider;
    public final hf.a_2 errorHandlerProvider;

    public DiaryPresenterFactory(hf.a_2 observeStudentsUseCaseProvider, hf.a_2 observeWeeksUseCaseProvider, hf.a_2 periodFormatterProvider, hf.a_2 localStateRepositoryProvider, hf.a_2 selectedItemFinderProvider, hf.a_2 profileRepositoryProvider, hf.a_2 disposableProvider, hf.a_2 errorMapperProvider, hf.a_2 errorHandlerProvider) {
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


    public static DiaryPresenterFactory create(hf.a_2 observeStudentsUseCaseProvider, hf.a_2 observeWeeksUseCaseProvider, hf.a_2 periodFormatterProvider, hf.a_2 localStateRepositoryProvider, hf.a_2 selectedItemFinderProvider, hf.a_2 profileRepositoryProvider, hf.a_2 disposableProvider, hf.a_2 errorMapperProvider, hf.a_2 errorHandlerProvider) {
        return new DiaryPresenterFactory(observeStudentsUseCaseProvider, observeWeeksUseCaseProvider, periodFormatterProvider, localStateRepositoryProvider, selectedItemFinderProvider, profileRepositoryProvider, disposableProvider, errorMapperProvider, errorHandlerProvider);
    }

    /**
     * Constructor-only creation; a presenter made here still lacks the disposable, error mapper
     * and error handler until the injector sets them.
     */
    public static DiaryPresenter createPresenter(ObserveStudentsUseCase observeStudentsUseCase, ObserveWeeksUseCase observeWeeksUseCase, PeriodFormatter periodsMapper, LocalStateRepository studentRepository, SelectedItemFinder selectedPeriodRepository, ProfileRepository profileRepository) {
        return new DiaryPresenter(observeStudentsUseCase, observeWeeksUseCase, periodsMapper, studentRepository, selectedPeriodRepository, profileRepository);
    }

    @Override
    public DiaryPresenter get() {
        DiaryPresenter instance = createPresenter((ObserveStudentsUseCase) observeStudentsUseCaseProvider.get(), (ObserveWeeksUseCase) observeWeeksUseCaseProvider.get(), (PeriodFormatter) periodFormatterProvider.get(), (LocalStateRepository) localStateRepositoryProvider.get(), (SelectedItemFinder) selectedItemFinderProvider.get(), (ProfileRepository) profileRepositoryProvider.get());
        // Field injection must follow construction, because the instance only exists after
        // createPresenter returns.
        AuthorizationPresenterInjector.injectDisposable(instance, (io.reactivex.disposables.b_2) disposableProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, (ErrorMapper) errorMapperProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, (ErrorHandler) errorHandlerProvider.get());
        return instance;
    }
}
