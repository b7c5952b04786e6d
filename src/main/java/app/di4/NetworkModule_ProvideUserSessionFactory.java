/*
 * Dagger Factory for SessionStorage. get() resolves Gson and then DataStore, and the static
 * provideUserSession passes both to NetworkModule.provideUserSession, which constructs a new
 * SessionStorage that is null-checked before it is returned.
 */
package app.di4;

import androidx.datastore.core.DataStore;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import session.storage.SessionStorage;

public final class NetworkModule_ProvideUserSessionFactory implements Factory<SessionStorage> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  /**
   * DataStore source; NetworkModule also takes a DataStore when it builds the cookie manager.
   */
  public final Provider<DataStore> dataStoreProvider;

  public NetworkModule_ProvideUserSessionFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SessionStorage get() {
    // Gson is resolved before DataStore because Java evaluates arguments left to right.
    return provideUserSession(module, gsonProvider.get(), dataStoreProvider.get());
  }

  public static NetworkModule_ProvideUserSessionFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<DataStore> dataStoreProvider) {
    return new NetworkModule_ProvideUserSessionFactory(module, gsonProvider, dataStoreProvider);
  }

  public static SessionStorage provideUserSession(NetworkModule module, Gson gson,
      DataStore dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUserSession(gson, dataStore));
  }
}
