/*
 * Dagger Factory for PersistentCookieManager. get() resolves a DataStore and delegates to the
 * static provideCookieManager, which calls NetworkModule.provideCookieManager and null-checks its
 * result.
 */
package app.di4;

import androidx.datastore.core.DataStore;
import app.platform.PersistentCookieManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideCookieManagerFactory implements Factory<PersistentCookieManager> {
  public final NetworkModule module;

  /**
   * DataStore source that is handed to the module on every get().
   */
  public final Provider<DataStore> dataStoreProvider;

  public NetworkModule_ProvideCookieManagerFactory(NetworkModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PersistentCookieManager get() {
    return provideCookieManager(module, dataStoreProvider.get());
  }

  public static NetworkModule_ProvideCookieManagerFactory create(NetworkModule module,
      Provider<DataStore> dataStoreProvider) {
    return new NetworkModule_ProvideCookieManagerFactory(module, dataStoreProvider);
  }

  public static PersistentCookieManager provideCookieManager(NetworkModule module,
      DataStore dataStore) {
    // Throws NullPointerException if the module returns null; otherwise it returns the module's
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideCookieManager(dataStore));
  }
}
