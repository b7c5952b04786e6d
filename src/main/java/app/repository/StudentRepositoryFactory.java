/*
 * A Dagger factory that supplies StudentRepository instances from a student DAO provider and a
 * student mapper provider.
 */
package app.repository;

import app.dao.StudentDao;
import data.mapper.StudentMapper;

import dagger.internal.Factory;

public final class StudentRepositoryFactory implements Factory {
    public final javax.inject.Provider studentDaoProvider;
    public final javax.inject.Provider studentMapperProvider;


    public StudentRepositoryFactory(javax.inject.Provider studentDaoProvider, javax.inject.Provider studentMapperProvider) {
        this.studentDaoProvider = studentDaoProvider;
        this.studentMapperProvider = studentMapperProvider;
    }

    public static StudentRepositoryFactory create(javax.inject.Provider studentDaoProvider, javax.inject.Provider studentMapperProvider) {
        return new StudentRepositoryFactory(studentDaoProvider, studentMapperProvider);
    }

    /**
     * Builds directly from resolved dependencies; the constructor rejects a null for either one.
     */
    public static StudentRepository newInstance(StudentDao studentDao, StudentMapper studentMapper) {
        return new StudentRepository(studentDao, studentMapper);
    }

    @Override
    public StudentRepository get() {
        return newInstance(((StudentDao) studentDaoProvider.get()), ((StudentMapper) studentMapperProvider.get()));
    }

}
