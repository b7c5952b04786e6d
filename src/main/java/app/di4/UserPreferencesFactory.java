/*
 * Dagger factory for the preferences DataStore. get() takes a Context from contextProvider and
 * passes it to AppModule.provideUserPreferences, rejecting a null result.
 */
package app.di4;

import android.content.Context;
import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserPreferencesFactory implements Factory {
  public final AppModule module;

  public final Provider contextProvider;

  public UserPreferencesFactory(AppModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UserPreferencesFactory create(AppModule module,
      Provider contextProvider) {
    return new UserPreferencesFactory(module, contextProvider);
  }

  public static DataStore provideUserPreferences(AppModule instance, Context context) {
    return (DataStore) Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(context));
  }

  @Override
  public DataStore get() {
    // Each call builds another DataStore on the same file, so this factory may be used only once
    // or behind a single shared instance.
    return provideUserPreferences(module, (Context) contextProvider.get());
  }
}
