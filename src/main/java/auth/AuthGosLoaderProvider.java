/*
 * Dagger factory that builds a new AuthGosLoader on each get(), taking the AuthGosParser from the
 * injected provider at that moment.
 */
package auth;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthGosLoaderProvider implements Factory<AuthGosLoader> {
  public final Provider<AuthGosParser> parserProvider;

  public AuthGosLoaderProvider(Provider parserProvider) {
      this.parserProvider = parserProvider;
   }

  @Override
  public AuthGosLoader get() {
     return provideAuthGosLoader((AuthGosParser) this.parserProvider.get());
  }

  public static AuthGosLoaderProvider create(Provider parserProvider) {
      return new AuthGosLoaderProvider(parserProvider);
  }

  /**
   * Static so components can build a loader without a factory instance; the loader's constructor
   * rejects a null parser.
   */
  public static AuthGosLoader provideAuthGosLoader(AuthGosParser parser) {
      return new AuthGosLoader(parser);
  }
}
