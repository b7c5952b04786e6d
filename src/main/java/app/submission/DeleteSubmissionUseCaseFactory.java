/*
 * Dagger factory that, on every get, takes a courses query from its one provider and wraps it in a
 * new DeleteSubmissionUseCase; create and newInstance are the static ways to build the factory or
 * the use case.
 */
package app.submission;

import domain.CoursesQuery;

public final class DeleteSubmissionUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider repositoryProvider;

   public DeleteSubmissionUseCaseFactory(javax.inject.Provider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static DeleteSubmissionUseCaseFactory create(javax.inject.Provider repositoryProvider) {
      return new DeleteSubmissionUseCaseFactory(repositoryProvider);
   }

   public static DeleteSubmissionUseCase newInstance(CoursesQuery repository) {
      return new DeleteSubmissionUseCase(repository);
   }

   @Override
   public DeleteSubmissionUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
