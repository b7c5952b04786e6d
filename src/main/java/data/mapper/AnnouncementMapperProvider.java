/*
 * Dagger factory for AnnouncementMapper. Each get() pulls a UserMapper and a FileMapper from the
 * two held providers and builds a new mapper from them. create wraps two providers, and
 * createMapper builds a mapper directly from instances.
 */
package data.mapper;

public final class AnnouncementMapperProvider implements dagger.internal.Factory {
   public final javax.inject.Provider userMapperProvider;
   public final javax.inject.Provider fileMapperProvider;

   public AnnouncementMapperProvider(javax.inject.Provider userMapperProvider, javax.inject.Provider fileMapperProvider) {
      this.userMapperProvider = userMapperProvider;
      this.fileMapperProvider = fileMapperProvider;
   }

   @Override
   public AnnouncementMapper get() {
      // The providers are untyped, so a provider that yields another type fails here with a
      // ClassCastException.
      return createMapper((UserMapper) this.userMapperProvider.get(), (FileMapper) this.fileMapperProvider.get());
   }

   public static AnnouncementMapperProvider create(javax.inject.Provider userMapperProvider, javax.inject.Provider fileMapperProvider) {
      return new AnnouncementMapperProvider(userMapperProvider, fileMapperProvider);
   }

   public static AnnouncementMapper createMapper(UserMapper userMapper, FileMapper fileMapper) {
      return new AnnouncementMapper(userMapper, fileMapper);
   }
}
