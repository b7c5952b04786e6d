package app.repository;

import app.dao.StudentDao2;
import data.mapper.StudentMapper;

import gf.c_2;

/**
 * Creates a new StudentRepository on each get() from the DAO and mapper providers.
 */
public final class StudentRepositoryFactory implements c_2 {
    public final hf.a_2 studentDaoProvider;
    public final hf.a_2 studentMapperProvider;


    public StudentRepositoryFactory(hf.a_2 studentDaoProvider, hf.a_2 studentMapperProvider) {
        this.studentDaoProvider = studentDaoProvider;
        this.studentMapperProvider = studentMapperProvider;
    }

    public static StudentRepositoryFactory create(hf.a_2 studentDaoProvider, hf.a_2 studentMapperProvider) {
        return new StudentRepositoryFactory(studentDaoProvider, studentMapperProvider);
    }

    /**
     * Argument order is DAO first, then mapper, matching the constructor.
     */
    public static StudentRepository newInstance(StudentDao2 studentDao, StudentMapper studentMapper) {
        return new StudentRepository(studentDao, studentMapper);
    }

    @Override
    public StudentRepository get() {
        return newInstance(((StudentDao2) studentDaoProvider.get()), ((StudentMapper) studentMapperProvider.get()));
    }

}
