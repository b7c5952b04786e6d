package app.di4;

import search.filter.FilterStore;

/**
 * Factory for FilterStore built by MessagesFilterModule.provideMessagesFilter with no inputs.
 */
public final class ClientFactory implements gf.c_2 {
  public final MessagesFilterModule module;

  public ClientFactory(MessagesFilterModule module) {
    this.module = module;
  }

  public static ClientFactory create(MessagesFilterModule module) {
    return new ClientFactory(module);
  }

  public static FilterStore provideClient(MessagesFilterModule instance) {
    return (FilterStore) gf.f_2.d(instance.provideMessagesFilter());
  }

  @Override
  public FilterStore get() {
    return provideClient(module);
  }
}
