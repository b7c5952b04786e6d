/*
 * Dagger factory supplying the FilterStore from MessagesFilterModule.provideMessagesFilter.
 * FilterSourceFactory and FilterSinkFactory both take a Provider of this type.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.filter.FilterStore;

public final class FilterStoreFactory implements Factory {
  public final MessagesFilterModule module;

  public FilterStoreFactory(MessagesFilterModule module) {
    this.module = module;
  }

  public static FilterStoreFactory create(MessagesFilterModule module) {
    return new FilterStoreFactory(module);
  }

  public static FilterStore provideFilterStore(MessagesFilterModule instance) {
    return (FilterStore) Preconditions.checkNotNullFromProvides(instance.provideMessagesFilter());
  }

  @Override
  public FilterStore get() {
    // Each get() calls the module again; this class keeps no instance of its own.
    return provideFilterStore(module);
  }
}
