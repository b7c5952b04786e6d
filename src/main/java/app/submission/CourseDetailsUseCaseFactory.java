/*
 * Dagger factory for CourseDetailsUseCase that keeps one provider per dependency. On each get it
 * pulls a courses query and a local state repository from those providers and passes both to
 * newInstance, so every call yields a new use case. create and newInstance are static entry points
 * for building the factory or the use case directly.
 */
package app.submission;

import domain.CoursesQuery;
import app.domain.LocalStateRepository;

public final class CourseDetailsUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider coursesRepositoryProvider;
   public final javax.inject.Provider localStateRepositoryProvider;

   public CourseDetailsUseCaseFactory(javax.inject.Provider coursesRepositoryProvider, javax.inject.Provider localStateRepositoryProvider) {
      this.coursesRepositoryProvider = coursesRepositoryProvider;
      this.localStateRepositoryProvider = localStateRepositoryProvider;
   }

   public static CourseDetailsUseCaseFactory create(javax.inject.Provider coursesRepositoryProvider, javax.inject.Provider localStateRepositoryProvider) {
      return new CourseDetailsUseCaseFactory(coursesRepositoryProvider, localStateRepositoryProvider);
   }

   public static CourseDetailsUseCase newInstance(CoursesQuery coursesRepository, LocalStateRepository localStateRepository) {
      return new CourseDetailsUseCase(coursesRepository, localStateRepository);
   }

   @Override
   public CourseDetailsUseCase get() {
      // Provider results are cast to the constructor's types; a provider bound to another type
      // fails here with ClassCastException.
      return newInstance((CoursesQuery)this.coursesRepositoryProvider.get(), (LocalStateRepository)this.localStateRepositoryProvider.get());
   }
}
