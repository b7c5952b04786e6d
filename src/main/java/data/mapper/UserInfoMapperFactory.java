/*
 * Dagger factory for UserInfoMapper, which has no dependencies. create always returns the one
 * shared factory held in InstanceHolder, while get and newInstance build a new mapper on every
 * call.
 */
package data.mapper;

import dagger.internal.Factory;

public final class UserInfoMapperFactory implements Factory<UserInfoMapper> {
   public UserInfoMapperFactory() {
      super();
   }

   public static UserInfoMapperFactory create() {
      return InstanceHolder.instance();
   }

   public static UserInfoMapper newInstance() {
      return new UserInfoMapper();
   }

   @Override
   public UserInfoMapper get() {
      return newInstance();
   }

   public static abstract class InstanceHolder {
      public static final UserInfoMapperFactory INSTANCE = new UserInfoMapperFactory();

      public static UserInfoMapperFactory instance() {
         return INSTANCE;
      }
   }
}
