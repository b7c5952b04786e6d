/*
 * Dagger factory that builds a NotificationRepositoryImpl from a single preferences provider.
 */
package app.repository;

import dagger.internal.Factory;
import app.platform.PreferencesManager;

public final class NotificationRepositoryImplFactory implements Factory {
  public final javax.inject.Provider prefManagerProvider;

  public NotificationRepositoryImplFactory(javax.inject.Provider prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static NotificationRepositoryImplFactory create(javax.inject.Provider prefManagerProvider) {
    return new NotificationRepositoryImplFactory(prefManagerProvider);
  }

  public static NotificationRepositoryImpl newInstance(
      PreferencesManager prefManager) {
    return new NotificationRepositoryImpl(prefManager);
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Every call builds a separate repository with its own subjects and subject map, sharing only
    // whatever preferences object the provider returns.
    return newInstance((PreferencesManager) prefManagerProvider.get());
  }
}
