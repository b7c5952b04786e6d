/*
 * Dagger factory with no dependencies. create always returns the one factory held in
 * InstanceHolder, while get and createMapper each build a new AppointmentMapper.
 */
package data.mapper;

public final class AppointmentMapperProvider implements dagger.internal.Factory {
   @Override
   public AppointmentMapper get() {
      return createMapper();
   }

   public static AppointmentMapperProvider create() {
      return InstanceHolder.getINSTANCE();
   }

   public static AppointmentMapper createMapper() {
      return new AppointmentMapper();
   }

   public abstract static class InstanceHolder {
      /**
       * Built when the JVM first initializes InstanceHolder, which is the first time create is
       * called.
       */
      public static final AppointmentMapperProvider INSTANCE = new AppointmentMapperProvider();

      public static AppointmentMapperProvider getINSTANCE() {
         return INSTANCE;
      }
   }
}
