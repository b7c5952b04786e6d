package app.di.messageInfo;

import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;

import app.analytics.Analytics;
import app.navigation.screens.Router;
import app.diary3.MessageMapper;

import app.errors.ErrorHandler;

import dates.DateParser;

import errors.ErrorMapper;

import gf.c_2;

import io.reactivex.disposables.b_2;

import mail.message.MessageFolderType;

import messages.GetMessageInfoUseCase;

import presenter.AuthorizationPresenterInjector;
import presenter.BasePresenterInjector;

import repository.ResourceRepository;

/**
 * Builds a message info presenter from five constructor arguments, including a message id and
 * folder type, then injects six more dependencies.
 */
public final class MessageInfoPresenterFactory implements c_2<MessageInfoPresenter> {
    /**
     * Field names do not match their types; each provider is used where its type fits, in the
     * order the fields are assigned.
     */
    public final hf.a_2<String> messageIdProvider;

    public final hf.a_2<MessageFolderType> interactorProvider;

    public final hf.a_2<GetMessageInfoUseCase> resourceProvider;

    public final hf.a_2<MessageMapper> routerProvider;

    public final hf.a_2<DateParser> analyticsProvider;

    public final hf.a_2<b_2> disposablesProvider;

    public final hf.a_2<ErrorMapper> schedulersProvider;

    public final hf.a_2<ErrorHandler> messageRepositoryProvider;

    public final hf.a_2<Router> errorHandlerProvider;

    public final hf.a_2<Analytics> navigatorProvider;

    public final hf.a_2<ResourceRepository> viewStateProvider;

    /**
     * Parameters are stored in the order given, so the first five feed the constructor and the
     * rest feed the injectors.
     */
    public MessageInfoPresenterFactory(hf.a_2<String> messageIdProvider, hf.a_2<MessageFolderType> interactorProvider, hf.a_2<GetMessageInfoUseCase> resourceProvider, hf.a_2<MessageMapper> routerProvider, hf.a_2<DateParser> analyticsProvider, hf.a_2<b_2> disposablesProvider, hf.a_2<ErrorMapper> schedulersProvider, hf.a_2<ErrorHandler> messageRepositoryProvider, hf.a_2<Router> errorHandlerProvider, hf.a_2<Analytics> navigatorProvider, hf.a_2<ResourceRepository> viewStateProvider) {
        this.messageIdProvider = messageIdProvider;
        this.interactorProvider = interactorProvider;
        this.resourceProvider = resourceProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public MessageInfoPresenter get() {
        MessageInfoPresenter instance = newPresenter(messageIdProvider.get(), interactorProvider.get(), resourceProvider.get(), routerProvider.get(), analyticsProvider.get());
        // Authorization members are set first, then the base presenter members.
        AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, messageRepositoryProvider.get());
        BasePresenterInjector.injectRouter(instance, errorHandlerProvider.get());
        BasePresenterInjector.injectAnalytics(instance, navigatorProvider.get());
        BasePresenterInjector.injectResourceRepository(instance, viewStateProvider.get());
        return instance;
    }

    /**
     * Static entry point taking the same arguments as the constructor.
     */
    public static MessageInfoPresenterFactory create(hf.a_2<String> messageIdProvider, hf.a_2<MessageFolderType> interactorProvider, hf.a_2<GetMessageInfoUseCase> resourceProvider, hf.a_2<MessageMapper> routerProvider, hf.a_2<DateParser> analyticsProvider, hf.a_2<b_2> disposablesProvider, hf.a_2<ErrorMapper> schedulersProvider, hf.a_2<ErrorHandler> messageRepositoryProvider, hf.a_2<Router> errorHandlerProvider, hf.a_2<Analytics> navigatorProvider, hf.a_2<ResourceRepository> viewStateProvider) {
        return new MessageInfoPresenterFactory(messageIdProvider, interactorProvider, resourceProvider, routerProvider, analyticsProvider, disposablesProvider, schedulersProvider, messageRepositoryProvider, errorHandlerProvider, navigatorProvider, viewStateProvider);
    }

    /**
     * Creates a presenter without the member injection done in get.
     */
    public static MessageInfoPresenter newPresenter(String messageId, MessageFolderType interactor,
            GetMessageInfoUseCase resource, MessageMapper router, DateParser analytics) {
        return new MessageInfoPresenter(messageId, interactor, resource, router, analytics);
    }
}
