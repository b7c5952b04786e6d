package app.submission;

import gf.c_2;
import hf.a_2;
import repository.CoursesQuery;
import repository.LocalStateRepository;

/**
 * Builds a fresh TaskLoader on every get(), from whatever the two providers return at that moment.
 */
public final class TaskLoaderFactory implements c_2 {
    public final a_2 coursesRepositoryProvider;
    public final a_2 localStateRepositoryProvider;

    public TaskLoaderFactory(a_2 coursesRepositoryProvider, a_2 localStateRepositoryProvider) {
        this.coursesRepositoryProvider = coursesRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    public static TaskLoaderFactory create(a_2 coursesRepositoryProvider, a_2 localStateRepositoryProvider) {
        return new TaskLoaderFactory(coursesRepositoryProvider, localStateRepositoryProvider);
    }

    public static TaskLoader newInstance(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        return new TaskLoader(coursesRepository, localStateRepository);
    }

    @Override
    public TaskLoader get() {
        // The casts expect CoursesQuery and LocalStateRepository; any other provider value throws
        // ClassCastException here.
        return newInstance((CoursesQuery) this.coursesRepositoryProvider.get(), (LocalStateRepository) this.localStateRepositoryProvider.get());
    }
}
