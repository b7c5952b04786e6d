package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.filter.FilterStore;

/**
 * Factory for FilterStore built by MessagesFilterModule.provideMessagesFilter with no inputs.
 */
public final class ClientFactory implements Factory {
  public final MessagesFilterModule module;

  public ClientFactory(MessagesFilterModule module) {
    this.module = module;
  }

  public static ClientFactory create(MessagesFilterModule module) {
    return new ClientFactory(module);
  }

  public static FilterStore provideClient(MessagesFilterModule instance) {
    return (FilterStore) Preconditions.checkNotNullFromProvides(instance.provideMessagesFilter());
  }

  @Override
  public FilterStore get() {
    return provideClient(module);
  }
}
