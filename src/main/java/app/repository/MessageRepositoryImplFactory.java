package app.repository;

import dagger.internal.Factory;
import app.dao.MessageDao;
import domain.NotificationRepository;
import data.mapper.MessageMapper;
import app.network.JournalApi;

/**
 * Dependency-injection factory. Each get() creates a new MessageRepositoryImpl.
 */
public final class MessageRepositoryImplFactory implements Factory {
  public final javax.inject.Provider coreAppApiProvider;

  public final javax.inject.Provider sessionProvider;

  public final javax.inject.Provider apiProvider;

  public final javax.inject.Provider repositoryProvider;

  public MessageRepositoryImplFactory(
      javax.inject.Provider coreAppApiProvider,
      javax.inject.Provider sessionProvider,
      javax.inject.Provider apiProvider,
      javax.inject.Provider repositoryProvider) {
    this.coreAppApiProvider = coreAppApiProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageRepositoryImplFactory create(
      javax.inject.Provider coreAppApiProvider,
      javax.inject.Provider sessionProvider,
      javax.inject.Provider apiProvider,
      javax.inject.Provider repositoryProvider) {
    return new MessageRepositoryImplFactory(coreAppApiProvider, sessionProvider, apiProvider, repositoryProvider);
  }

  /**
   * The parameter names do not describe the types. The order is api, MessageMapper, MessageDao,
   * NotificationRepository, and it must match the constructor.
   */
  public static MessageRepositoryImpl newInstance(JournalApi coreAppApi,
      MessageMapper session, MessageDao api, NotificationRepository repository) {
    return new MessageRepositoryImpl(coreAppApi, session, api, repository);
  }

  @Override
  public MessageRepositoryImpl get() {
    // Provider i feeds constructor argument i, so the providers must be registered in the same
    // order as the newInstance parameters.
    return newInstance((JournalApi) coreAppApiProvider.get(), (MessageMapper) sessionProvider.get(), (MessageDao) apiProvider.get(), (NotificationRepository) repositoryProvider.get());
  }
}
