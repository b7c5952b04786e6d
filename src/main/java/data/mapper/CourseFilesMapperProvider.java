package data.mapper;

/**
 * Injection provider; despite its name it builds a UserGroupMapper from the supplied UserMapper.
 */
public final class CourseFilesMapperProvider implements dagger.internal.Factory {
    public final javax.inject.Provider mapperSource;

    public CourseFilesMapperProvider(javax.inject.Provider mapperSource) {
        this.mapperSource = mapperSource;
    }

    public static CourseFilesMapperProvider create(javax.inject.Provider mapperSource) {
        return new CourseFilesMapperProvider(mapperSource);
    }

    public static UserGroupMapper newInstance(UserMapper mapperSource) {
        return new UserGroupMapper(mapperSource);
    }

    @Override
    public UserGroupMapper get() {
        // A new mapper is created on every call.
        return newInstance((UserMapper) this.mapperSource.get());
    }
}
