package app.submission;

import gf.c_2;
import hf.a_2;
import repository.CoursesQuery;
import repository.LocalStateRepository;

/**
 * Builds a fresh MaterialLoader on every get(), from whatever the two providers return at that
 * moment.
 */
public final class MaterialLoaderFactory implements c_2 {
    public final a_2 coursesRepositoryProvider;
    public final a_2 localStateRepositoryProvider;

    public MaterialLoaderFactory(a_2 coursesRepositoryProvider, a_2 localStateRepositoryProvider) {
        this.coursesRepositoryProvider = coursesRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    public static MaterialLoaderFactory create(a_2 coursesRepositoryProvider, a_2 localStateRepositoryProvider) {
        return new MaterialLoaderFactory(coursesRepositoryProvider, localStateRepositoryProvider);
    }

    public static MaterialLoader newInstance(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        return new MaterialLoader(coursesRepository, localStateRepository);
    }

    @Override
    public MaterialLoader get() {
        // The casts expect CoursesQuery and LocalStateRepository; any other provider value throws
        // ClassCastException here.
        return newInstance((CoursesQuery) this.coursesRepositoryProvider.get(), (LocalStateRepository) this.localStateRepositoryProvider.get());
    }
}
