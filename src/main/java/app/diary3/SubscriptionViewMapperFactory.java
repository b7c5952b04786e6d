/*
 * Dagger factory that builds SubscriptionViewMapper from a provider of its UserViewMapper
 * dependency.
 */
package app.diary3;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionViewMapperFactory implements Factory {
   public final Provider provider;

   public SubscriptionViewMapperFactory(Provider provider) {
      this.provider = provider;
   }

   public static SubscriptionViewMapperFactory create(Provider provider) {
      return new SubscriptionViewMapperFactory(provider);
   }

   public static SubscriptionViewMapper newInstance(UserViewMapper userViewMapper) {
      return new SubscriptionViewMapper(userViewMapper);
   }

   @Override
   public SubscriptionViewMapper get() {
      // A fresh mapper is built on each call, and the provider is queried each time, so sharing
      // depends on how the provider is scoped.
      return newInstance((UserViewMapper)this.provider.get());
   }

}
