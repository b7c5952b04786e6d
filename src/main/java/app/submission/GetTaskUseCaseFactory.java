/*
 * Dagger factory that builds a new GetTaskUseCase on each get from the courses query its single
 * provider returns; create and newInstance offer the same construction statically.
 */
package app.submission;

import domain.CoursesQuery;

public final class GetTaskUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider repositoryProvider;

   public GetTaskUseCaseFactory(javax.inject.Provider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static GetTaskUseCaseFactory create(javax.inject.Provider repositoryProvider) {
      return new GetTaskUseCaseFactory(repositoryProvider);
   }

   public static GetTaskUseCase newInstance(CoursesQuery repository) {
      return new GetTaskUseCase(repository);
   }

   @Override
   public GetTaskUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
