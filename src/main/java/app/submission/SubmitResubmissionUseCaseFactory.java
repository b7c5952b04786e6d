/*
 * Dagger factory that returns a new SubmitResubmissionUseCase for every get, built through
 * newInstance around the courses query its provider yields at that moment; create builds the
 * factory itself.
 */
package app.submission;

import domain.CoursesQuery;

public final class SubmitResubmissionUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider repositoryProvider;

   public SubmitResubmissionUseCaseFactory(javax.inject.Provider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SubmitResubmissionUseCaseFactory create(javax.inject.Provider repositoryProvider) {
      return new SubmitResubmissionUseCaseFactory(repositoryProvider);
   }

   public static SubmitResubmissionUseCase newInstance(CoursesQuery repository) {
      return new SubmitResubmissionUseCase(repository);
   }

   @Override
   public SubmitResubmissionUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
