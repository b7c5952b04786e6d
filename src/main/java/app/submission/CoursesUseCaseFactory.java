/*
 * Dagger factory for CoursesUseCase that holds providers for a courses query and a local state
 * repository. Each get call draws one instance from each provider and hands them to newInstance,
 * which builds a new use case. The static create and newInstance let callers build the factory or
 * the use case without an instance.
 */
package app.submission;

import domain.CoursesQuery;
import app.domain.LocalStateRepository;

public final class CoursesUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider coursesRepositoryProvider;
   public final javax.inject.Provider localStateRepositoryProvider;

   public CoursesUseCaseFactory(javax.inject.Provider coursesRepositoryProvider, javax.inject.Provider localStateRepositoryProvider) {
      this.coursesRepositoryProvider = coursesRepositoryProvider;
      this.localStateRepositoryProvider = localStateRepositoryProvider;
   }

   public static CoursesUseCaseFactory create(javax.inject.Provider coursesRepositoryProvider, javax.inject.Provider localStateRepositoryProvider) {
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
