/*
 * Dagger factory with no dependencies. create returns the one shared factory held in
 * InstanceHolder, and each get or createMapper call builds a new AttachmentMapper.
 */
package data.mapper;

public final class AttachmentMapperProvider implements dagger.internal.Factory {
   @Override
   public AttachmentMapper get() {
      return createMapper();
   }

   public static AttachmentMapperProvider create() {
      return InstanceHolder.getINSTANCE();
   }

   public static AttachmentMapper createMapper() {
      return new AttachmentMapper();
   }

   public abstract static class InstanceHolder {
      public static final AttachmentMapperProvider INSTANCE = new AttachmentMapperProvider();

      public static AttachmentMapperProvider getINSTANCE() {
         return INSTANCE;
      }
   }
}
