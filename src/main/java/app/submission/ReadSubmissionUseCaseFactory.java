/*
 * Dagger factory that, whenever get is called, obtains a courses query from its provider and
 * returns a new ReadSubmissionUseCase built on it; the static create and newInstance perform the
 * same steps directly.
 */
package app.submission;

import domain.CoursesQuery;

public final class ReadSubmissionUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider repositoryProvider;

   public ReadSubmissionUseCaseFactory(javax.inject.Provider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static ReadSubmissionUseCaseFactory create(javax.inject.Provider repositoryProvider) {
      return new ReadSubmissionUseCaseFactory(repositoryProvider);
   }

   public static ReadSubmissionUseCase newInstance(CoursesQuery repository) {
      return new ReadSubmissionUseCase(repository);
   }

   @Override
   public ReadSubmissionUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
