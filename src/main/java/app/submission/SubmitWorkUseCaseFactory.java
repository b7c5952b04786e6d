/*
 * Dagger factory that builds a new SubmitWorkUseCase on each get, giving it the courses query its
 * provider returns at that call; create and newInstance give the same construction as static
 * calls.
 */
package app.submission;

import domain.CoursesQuery;

public final class SubmitWorkUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider repositoryProvider;

   public SubmitWorkUseCaseFactory(javax.inject.Provider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SubmitWorkUseCaseFactory create(javax.inject.Provider repositoryProvider) {
      return new SubmitWorkUseCaseFactory(repositoryProvider);
   }

   public static SubmitWorkUseCase newInstance(CoursesQuery repository) {
      return new SubmitWorkUseCase(repository);
   }

   @Override
   public SubmitWorkUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
