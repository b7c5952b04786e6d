/*
 * Dagger factory for ProfileMapper, which has no dependencies. create always returns the one
 * shared factory held in InstanceHolder, while get and newInstance build a new mapper on every
 * call.
 */
package data.mapper;

import dagger.internal.Factory;

public final class ProfileMapperFactory implements Factory<ProfileMapper> {
   public ProfileMapperFactory() {
      super();
   }

   public static ProfileMapperFactory create() {
      return InstanceHolder.instance();
   }

   public static ProfileMapper newInstance() {
      return new ProfileMapper();
   }

   @Override
   public ProfileMapper get() {
      return newInstance();
   }

   public static abstract class InstanceHolder {
      public static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();

      public static ProfileMapperFactory instance() {
         return INSTANCE;
      }
   }
}
