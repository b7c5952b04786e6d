package announcement;

import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;

import app.repository.AnnouncementRepository;

import dagger.internal.Factory;

import usecase.GetAnnouncementInfoUseCase;
import app.domain.ResourceRepository;

import app.errors.ErrorHandler;

import threading.RxSchedulers;

import javax.inject.Provider;

import app.diary3.MessageViewMapper;

import app.navigation.screens.Router;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

import notifications.ObserveNotificationsUseCase;

/**
 * Builds an AnnouncementInfoPresenter from providers. Each get() call makes a new presenter and
 * pulls fresh values from every provider.
 */
public final class AnnouncementInfoPresenterFactory implements Factory {
   public final Provider id;
   public final Provider repository;
   public final Provider interactor;
   public final Provider analytics;
   public final Provider disposables;
   public final Provider view;
   public final Provider router;
   public final Provider locale;
   public final Provider schedulerProvider;
   public final Provider navigator;

   /**
    * The field names do not match what each provider yields. get() reads view as an RxSchedulers,
    * router as an ErrorHandler, locale as a Router and navigator as a ResourceRepository, and the
    * casts fail at runtime if a provider returns another type.
    */
   public AnnouncementInfoPresenterFactory(Provider id, Provider repository, Provider interactor, Provider analytics, Provider disposables, Provider view, Provider router, Provider locale, Provider schedulerProvider, Provider navigator) {
      this.id = id;
      this.repository = repository;
      this.interactor = interactor;
      this.analytics = analytics;
      this.disposables = disposables;
      this.view = view;
      this.router = router;
      this.locale = locale;
      this.schedulerProvider = schedulerProvider;
      this.navigator = navigator;
   }

   /**
    * Static factory with the same argument order as the constructor. Callers must pass the
    * providers in that exact order.
    */
   public static AnnouncementInfoPresenterFactory create(Provider id, Provider repository, Provider interactor, Provider analytics, Provider disposables, Provider view, Provider router, Provider locale, Provider schedulerProvider, Provider navigator) {
      return new AnnouncementInfoPresenterFactory(id, repository, interactor, analytics, disposables, view, router, locale, schedulerProvider, navigator);
   }

   public static AnnouncementInfoPresenter createPresenter(String id, AnnouncementRepository repository, GetAnnouncementInfoUseCase interactor, MessageViewMapper analytics) {
      return new AnnouncementInfoPresenter(id, interactor, repository, analytics);
   }

   /**
    * Constructor arguments come first. Injections then run on the finished instance, so the
    * constructor must not depend on disposables, error handling, routing, schedulers or resources.
    */
   @Override
   public AnnouncementInfoPresenter get() {
      AnnouncementInfoPresenter instance = createPresenter((String) this.id.get(), (AnnouncementRepository) this.repository
              .get(), (GetAnnouncementInfoUseCase) this.interactor
              .get(), (MessageViewMapper) this.analytics.get());

      // The analytics provider is passed to the constructor as a MessageViewMapper.
      AuthorizationPresenterInjector.injectDisposables(instance, (io.reactivex.disposables.CompositeDisposable) this.disposables.get());
      AuthorizationPresenterInjector.injectErrorMapper(instance, (RxSchedulers) this.view.get());
      AuthorizationPresenterInjector.injectErrorHandler(instance, (ErrorHandler) this.router.get());

      NotificationPresenterInjector.injectRouter(instance, (Router) this.locale.get());
      NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, (ObserveNotificationsUseCase) this.schedulerProvider.get());
      NotificationPresenterInjector.injectResourceRepository(instance, (ResourceRepository) this.navigator.get());

      return instance;
   }
}
