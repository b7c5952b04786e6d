/*
 * Dagger factory that builds a MaterialLoader from two injected providers. create and the
 * constructor only store the providers. Each get pulls a CoursesQuery and a LocalStateRepository
 * from them and hands both to newInstance, so every get returns a new MaterialLoader.
 */
package app.submission;

import dagger.internal.Factory;
import javax.inject.Provider;
import domain.CoursesQuery;
import app.domain.LocalStateRepository;

public final class MaterialLoaderFactory implements Factory {
    public final Provider coursesRepositoryProvider;
    public final Provider localStateRepositoryProvider;

    public MaterialLoaderFactory(Provider coursesRepositoryProvider, Provider localStateRepositoryProvider) {
        this.coursesRepositoryProvider = coursesRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    public static MaterialLoaderFactory create(Provider coursesRepositoryProvider, Provider localStateRepositoryProvider) {
        return new MaterialLoaderFactory(coursesRepositoryProvider, localStateRepositoryProvider);
    }

    public static MaterialLoader newInstance(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        return new MaterialLoader(coursesRepository, localStateRepository);
    }

    @Override
    public MaterialLoader get() {
        // The providers are raw, so these casts are unchecked; a provider yielding another type
        // fails here with ClassCastException.
        return newInstance((CoursesQuery) this.coursesRepositoryProvider.get(), (LocalStateRepository) this.localStateRepositoryProvider.get());
    }
}
