/*
 * Dagger factory that builds a TaskLoader from two injected providers. create and the constructor
 * only store the providers. Each get pulls a CoursesQuery and a LocalStateRepository from them and
 * hands both to newInstance, so every get returns a new TaskLoader.
 */
package app.submission;

import dagger.internal.Factory;
import javax.inject.Provider;
import domain.CoursesQuery;
import app.domain.LocalStateRepository;

public final class TaskLoaderFactory implements Factory {
    public final Provider coursesRepositoryProvider;
    public final Provider localStateRepositoryProvider;

    public TaskLoaderFactory(Provider coursesRepositoryProvider, Provider localStateRepositoryProvider) {
        this.coursesRepositoryProvider = coursesRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    public static TaskLoaderFactory create(Provider coursesRepositoryProvider, Provider localStateRepositoryProvider) {
        return new TaskLoaderFactory(coursesRepositoryProvider, localStateRepositoryProvider);
    }

    public static TaskLoader newInstance(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        return new TaskLoader(coursesRepository, localStateRepository);
    }

    @Override
    public TaskLoader get() {
        // The providers are raw, so these casts are unchecked; a provider yielding another type
        // fails here with ClassCastException.
        return newInstance((CoursesQuery) this.coursesRepositoryProvider.get(), (LocalStateRepository) this.localStateRepositoryProvider.get());
    }
}
