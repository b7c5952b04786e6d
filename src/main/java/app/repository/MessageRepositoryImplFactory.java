/*
 * Dagger factory for MessageRepositoryImpl: four untyped providers supply the journal API, message
 * mapper, message DAO and notification repository, which get() resolves and newInstance passes to
 * the constructor in that same order.
 */
package app.repository;

import dagger.internal.Factory;
import app.dao.MessageDao;
import domain.NotificationRepository;
import data.mapper.MessageMapper;
import app.network.JournalApi;

public final class MessageRepositoryImplFactory implements Factory {
  public final javax.inject.Provider coreAppApiProvider;

  public final javax.inject.Provider messageMapperProvider;

  public final javax.inject.Provider messageDaoProvider;

  public final javax.inject.Provider notificationRepositoryProvider;

  public MessageRepositoryImplFactory(
      javax.inject.Provider coreAppApiProvider,
      javax.inject.Provider messageMapperProvider,
      javax.inject.Provider messageDaoProvider,
      javax.inject.Provider notificationRepositoryProvider) {
    this.coreAppApiProvider = coreAppApiProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MessageRepositoryImplFactory create(
      javax.inject.Provider coreAppApiProvider,
      javax.inject.Provider messageMapperProvider,
      javax.inject.Provider messageDaoProvider,
      javax.inject.Provider notificationRepositoryProvider) {
    return new MessageRepositoryImplFactory(coreAppApiProvider, messageMapperProvider, messageDaoProvider, notificationRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so the repository can be built without providers; the
   * parameter order mirrors the constructor's.
   */
  public static MessageRepositoryImpl newInstance(JournalApi coreAppApi,
      MessageMapper messageMapper, MessageDao messageDao, NotificationRepository notificationRepository) {
    return new MessageRepositoryImpl(coreAppApi, messageMapper, messageDao, notificationRepository);
  }

  @Override
  public MessageRepositoryImpl get() {
    // Each call resolves all four providers again and builds a fresh repository; a provider that
    // returns the wrong type fails at its cast with a ClassCastException.
    return newInstance((JournalApi) coreAppApiProvider.get(), (MessageMapper) messageMapperProvider.get(), (MessageDao) messageDaoProvider.get(), (NotificationRepository) notificationRepositoryProvider.get());
  }
}
