package app.di4;

import search.filter.FilterSource;
import search.filter.FilterStore;

/**
 * Exposes the FilterStore as its FilterSource view through asPrimaryFilter.
 */
public final class RepositoryFactory implements gf.c_2 {
  public final MessagesFilterModule module;

  public final hf.a_2 filterStoreProvider;

  public RepositoryFactory(MessagesFilterModule module,
      hf.a_2 filterStoreProvider) {
    this.module = module;
    this.filterStoreProvider = filterStoreProvider;
  }

  public static RepositoryFactory create(MessagesFilterModule module,
      hf.a_2 filterStoreProvider) {
    return new RepositoryFactory(module, filterStoreProvider);
  }

  /**
   * ServiceFactory wraps the same store type for the sink side, so the two views share whatever
   * store instance the provider returns.
   */
  public static FilterSource provideRepository(MessagesFilterModule instance,
      FilterStore filterStore) {
    return (FilterSource) gf.f_2.d(instance.asPrimaryFilter(filterStore));
  }

  @Override
  public FilterSource get() {
    return provideRepository(module, (FilterStore) filterStoreProvider.get());
  }
}
