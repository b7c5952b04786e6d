package app.submission;

import app.repository.CoursesQuery;
import app.repository.LocalStateRepository;

/**
 * Provider-backed factory that builds a CoursesUseCase from a courses repository and a local state
 * repository.
 */
public final class CoursesUseCaseFactory implements gf.c_2 {
   public final hf.a_2 coursesRepositoryProvider;
   public final hf.a_2 localStateRepositoryProvider;

   public CoursesUseCaseFactory(hf.a_2 coursesRepositoryProvider, hf.a_2 localStateRepositoryProvider) {
      this.coursesRepositoryProvider = coursesRepositoryProvider;
      this.localStateRepositoryProvider = localStateRepositoryProvider;
   }

   public static CoursesUseCaseFactory create(hf.a_2 coursesRepositoryProvider, hf.a_2 localStateRepositoryProvider) {
      return new CoursesUseCaseFactory(coursesRepositoryProvider, localStateRepositoryProvider);
   }

   public static CoursesUseCase newInstance(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
      return new CoursesUseCase(coursesRepository, localStateRepository);
   }

   @Override
   public CoursesUseCase get() {
      return newInstance((CoursesQuery)this.coursesRepositoryProvider.get(), (LocalStateRepository)this.localStateRepositoryProvider.get());
   }
}
