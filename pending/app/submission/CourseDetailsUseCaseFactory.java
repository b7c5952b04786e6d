package app.submission;

import app.repository.CoursesQuery;
import app.repository.LocalStateRepository;

/**
 * Provider-backed factory that builds a CourseDetailsUseCase from a courses repository and a local
 * state repository on every get call.
 */
public final class CourseDetailsUseCaseFactory implements gf.c_2 {
   public final hf.a_2 coursesRepositoryProvider;
   public final hf.a_2 localStateRepositoryProvider;

   public CourseDetailsUseCaseFactory(hf.a_2 coursesRepositoryProvider, hf.a_2 localStateRepositoryProvider) {
      this.coursesRepositoryProvider = coursesRepositoryProvider;
      this.localStateRepositoryProvider = localStateRepositoryProvider;
   }

   public static CourseDetailsUseCaseFactory create(hf.a_2 coursesRepositoryProvider, hf.a_2 localStateRepositoryProvider) {
      return new CourseDetailsUseCaseFactory(coursesRepositoryProvider, localStateRepositoryProvider);
   }

   public static CourseDetailsUseCase newInstance(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
      return new CourseDetailsUseCase(coursesRepository, localStateRepository);
   }

   @Override
   public CourseDetailsUseCase get() {
      return newInstance((CoursesQuery)this.coursesRepositoryProvider.get(), (LocalStateRepository)this.localStateRepositoryProvider.get());
   }
}
