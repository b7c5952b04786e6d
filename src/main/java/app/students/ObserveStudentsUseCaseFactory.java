/*
 * Dagger factory for ObserveStudentsUseCase: get reads the repository from its one provider, casts
 * it to StudentRepositoryContract and builds a new use case per call through newInstance.
 */
package app.students;

import app.domain.StudentRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveStudentsUseCaseFactory implements Factory<ObserveStudentsUseCase> {
    /**
     * Raw Provider; a value of another type fails the cast in get, not at construction.
     */
    public final Provider studentsRepositoryProvider;

    public ObserveStudentsUseCaseFactory(Provider studentsRepositoryProvider) {
        this.studentsRepositoryProvider = studentsRepositoryProvider;
    }

    public static ObserveStudentsUseCaseFactory create(Provider studentsRepositoryProvider) {
        return new ObserveStudentsUseCaseFactory(studentsRepositoryProvider);
    }

    public static ObserveStudentsUseCase newInstance(StudentRepositoryContract studentsRepository) {
        return new ObserveStudentsUseCase(studentsRepository);
    }

    @Override
    public ObserveStudentsUseCase get() {
        return newInstance((StudentRepositoryContract) studentsRepositoryProvider.get());
    }
}
