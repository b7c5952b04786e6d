/*
 * Bridges DatabaseModule.provideDatabase to Dagger's Factory contract. get() draws a Context from
 * contextProvider, then the static provideDatabase calls the module and null-checks what it
 * returns.
 */
package app.di4;

import android.content.Context;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for TornetraDatabase. Unless the binding is scoped, every get() asks the module for
 * a database again.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<TornetraDatabase> {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TornetraDatabase get() {
    // Nothing is cached in this class, so the Context provider is queried on every call.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static TornetraDatabase provideDatabase(DatabaseModule module, Context context) {
    // Throws NullPointerException if the module yields a null database.
    return Preconditions.checkNotNullFromProvides(module.provideDatabase(context));
  }
}
