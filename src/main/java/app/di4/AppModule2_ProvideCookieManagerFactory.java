package app.di4;

import androidx.datastore.core.DataStore;
import app.platform.PersistentCookieManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the DataStore-backed cookie manager. Unless the binding is scoped, each get()
 * wraps the DataStore in a new manager.
 */
public final class AppModule2_ProvideCookieManagerFactory implements Factory<PersistentCookieManager> {
  public final AppModule2 module;

  public final Provider<DataStore> dataStoreProvider;

  public AppModule2_ProvideCookieManagerFactory(AppModule2 module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PersistentCookieManager get() {
    return provideCookieManager(module, dataStoreProvider.get());
  }

  public static AppModule2_ProvideCookieManagerFactory create(AppModule2 module,
      Provider<DataStore> dataStoreProvider) {
    return new AppModule2_ProvideCookieManagerFactory(module, dataStoreProvider);
  }

  /**
   * Static entry point used directly by generated components. Throws NullPointerException if the
   * module returns null.
   */
  public static PersistentCookieManager provideCookieManager(AppModule2 module,
      DataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(module.provideCookieManager(dataStore));
  }
}
