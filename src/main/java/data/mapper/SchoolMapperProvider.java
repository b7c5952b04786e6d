/*
 * Dagger factory with no dependencies. create returns the one factory held in InstanceHolder, and
 * get or createMapper builds a new SchoolMapper on each call.
 */
package data.mapper;

public final class SchoolMapperProvider implements dagger.internal.Factory {
   @Override
   public SchoolMapper get() {
      return createMapper();
   }

   public static SchoolMapperProvider create() {
      return InstanceHolder.getINSTANCE();
   }

   public static SchoolMapper createMapper() {
      return new SchoolMapper();
   }

   public abstract static class InstanceHolder {
      public static final SchoolMapperProvider INSTANCE = new SchoolMapperProvider();

      public static SchoolMapperProvider getINSTANCE() {
         return INSTANCE;
      }
   }
}
