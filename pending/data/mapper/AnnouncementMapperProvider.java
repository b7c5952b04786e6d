package data.mapper;

/**
 * Each get() builds a new AnnouncementMapper, fetching both dependencies from their providers at
 * that call. createMapper does the same without providers.
 */
public final class AnnouncementMapperProvider implements gf.c_2 {
   public final hf.a_2 userMapperProvider;
   public final hf.a_2 fileMapperProvider;

   public AnnouncementMapperProvider(hf.a_2 userMapperProvider, hf.a_2 fileMapperProvider) {
      this.userMapperProvider = userMapperProvider;
      this.fileMapperProvider = fileMapperProvider;
   }

   @Override
   public AnnouncementMapper get() {
      return createMapper((UserMapper) this.userMapperProvider.get(), (FileMapper) this.fileMapperProvider.get());
   }

   public static AnnouncementMapperProvider create(hf.a_2 userMapperProvider, hf.a_2 fileMapperProvider) {
      return new AnnouncementMapperProvider(userMapperProvider, fileMapperProvider);
   }

   public static AnnouncementMapper createMapper(UserMapper userMapper, FileMapper fileMapper) {
      return new AnnouncementMapper(userMapper, fileMapper);
   }
}
