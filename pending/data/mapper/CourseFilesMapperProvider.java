package data.mapper;

/**
 * Injection provider; despite its name it builds a UserGroupMapper from the supplied UserMapper.
 */
public final class CourseFilesMapperProvider implements gf.c_2 {
    public final hf.a_2 mapperSource;

    public CourseFilesMapperProvider(hf.a_2 mapperSource) {
        this.mapperSource = mapperSource;
    }

    public static CourseFilesMapperProvider create(hf.a_2 mapperSource) {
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
