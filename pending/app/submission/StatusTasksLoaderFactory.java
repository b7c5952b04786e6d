package app.submission;

import gf.c_2;
import hf.a_2;
import repository.CoursesQuery;
import repository.LocalStateRepository;

/**
 * Builds a fresh GetTasksUseCase on every get(), from whatever the two providers return at that
 * moment.
 */
public final class StatusTasksLoaderFactory implements c_2 {
    public final a_2 coursesRepositoryProvider;
    public final a_2 localStateRepositoryProvider;

    public StatusTasksLoaderFactory(a_2 coursesRepositoryProvider, a_2 localStateRepositoryProvider) {
        this.coursesRepositoryProvider = coursesRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    public static StatusTasksLoaderFactory create(a_2 coursesRepositoryProvider, a_2 localStateRepositoryProvider) {
        return new StatusTasksLoaderFactory(coursesRepositoryProvider, localStateRepositoryProvider);
    }

    public static GetTasksUseCase newInstance(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
        return new GetTasksUseCase(coursesRepository, localStateRepository);
    }

    @Override
    public GetTasksUseCase get() {
        // The casts expect CoursesQuery and LocalStateRepository; any other provider value throws
        // ClassCastException here.
        return newInstance((CoursesQuery) this.coursesRepositoryProvider.get(), (LocalStateRepository) this.localStateRepositoryProvider.get());
    }
}
