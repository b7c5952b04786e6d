/*
 * Dagger factory for AuthGosParser: every get() creates a new parser, while the factory itself is
 * one shared instance held by InstanceHolder.
 */
package auth;

import dagger.internal.Factory;

public final class AuthGosParserProvider implements Factory<AuthGosParser> {
   public AuthGosParserProvider() {
   }

   @Override
   public AuthGosParser get() {
      return create();
 }

   public static AuthGosParserProvider getInstance() {
        return InstanceHolder.getInstance();
    }

   public static AuthGosParser create() {
        return new AuthGosParser();
    }

   /**
    * The nested holder class creates INSTANCE through class initialization, the first time
    * getInstance reads it.
    */
   public abstract static class InstanceHolder {
      public static final AuthGosParserProvider INSTANCE = new AuthGosParserProvider();

      public static AuthGosParserProvider getInstance() {
            return INSTANCE;
        }
    }
}
