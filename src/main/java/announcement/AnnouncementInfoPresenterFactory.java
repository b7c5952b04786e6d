/*
 * Builds AnnouncementInfoPresenter instances for dependency injection, keeping one Provider per
 * dependency and resolving them all again on each get call. get first constructs the presenter
 * through createPresenter with the id, repository, use case and mapper. It then sets six more
 * dependencies through two injector helpers: disposables, schedulers and error handler in one
 * group, then router, notifications use case and resource repository. The static create and
 * createPresenter let callers build either the factory or a bare presenter without going through
 * providers.
 */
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

public final class AnnouncementInfoPresenterFactory implements Factory {
   /**
    * Raw providers, cast to their expected types in get. If a provider is bound to the wrong type,
    * get throws ClassCastException when it casts that value.
    */
   public final Provider id;
   public final Provider repository;
   public final Provider interactor;
   public final Provider messageViewMapper;
   public final Provider disposables;
   public final Provider schedulers;
   public final Provider errorHandler;
   public final Provider router;
   public final Provider observeNotificationsUseCase;
   public final Provider resourceRepository;

   public AnnouncementInfoPresenterFactory(Provider id, Provider repository, Provider interactor, Provider messageViewMapper, Provider disposables, Provider schedulers, Provider errorHandler, Provider router, Provider observeNotificationsUseCase, Provider resourceRepository) {
      this.id = id;
      this.repository = repository;
      this.interactor = interactor;
      this.messageViewMapper = messageViewMapper;
      this.disposables = disposables;
      this.schedulers = schedulers;
      this.errorHandler = errorHandler;
      this.router = router;
      this.observeNotificationsUseCase = observeNotificationsUseCase;
      this.resourceRepository = resourceRepository;
   }

   public static AnnouncementInfoPresenterFactory create(Provider id, Provider repository, Provider interactor, Provider messageViewMapper, Provider disposables, Provider schedulers, Provider errorHandler, Provider router, Provider observeNotificationsUseCase, Provider resourceRepository) {
      return new AnnouncementInfoPresenterFactory(id, repository, interactor, messageViewMapper, disposables, schedulers, errorHandler, router, observeNotificationsUseCase, resourceRepository);
   }

   /**
    * Parameter order differs from the presenter constructor, which takes the interactor before the
    * repository, so keep the argument mapping in step when changing either signature.
    */
   public static AnnouncementInfoPresenter createPresenter(String id, AnnouncementRepository repository, GetAnnouncementInfoUseCase interactor, MessageViewMapper messageViewMapper) {
      return new AnnouncementInfoPresenter(id, interactor, repository, messageViewMapper);
   }

   @Override
   public AnnouncementInfoPresenter get() {
      // Each get call asks every provider once, so a provider that creates new objects gives each
      // presenter its own instances.
      AnnouncementInfoPresenter instance = createPresenter((String) this.id.get(), (AnnouncementRepository) this.repository
              .get(), (GetAnnouncementInfoUseCase) this.interactor
              .get(), (MessageViewMapper) this.messageViewMapper.get());

      // These injections run after the constructor has returned, so none of the values set here
      // exist yet while the presenter's constructor executes.
      AuthorizationPresenterInjector.injectDisposables(instance, (io.reactivex.disposables.CompositeDisposable) this.disposables.get());
      AuthorizationPresenterInjector.injectErrorMapper(instance, (RxSchedulers) this.schedulers.get());
      AuthorizationPresenterInjector.injectErrorHandler(instance, (ErrorHandler) this.errorHandler.get());

      // The second group is applied after the first, keeping the same order on every call.
      NotificationPresenterInjector.injectRouter(instance, (Router) this.router.get());
      NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, (ObserveNotificationsUseCase) this.observeNotificationsUseCase.get());
      NotificationPresenterInjector.injectResourceRepository(instance, (ResourceRepository) this.resourceRepository.get());

      return instance;
   }
}
