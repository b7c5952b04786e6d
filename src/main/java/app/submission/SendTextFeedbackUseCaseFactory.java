/*
 * Dagger factory that creates a new SendTextFeedbackUseCase on every get, fetching the courses
 * query from its single provider each time; create and newInstance give static access to the same
 * construction.
 */
package app.submission;

import domain.CoursesQuery;

public final class SendTextFeedbackUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider repositoryProvider;

   public SendTextFeedbackUseCaseFactory(javax.inject.Provider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SendTextFeedbackUseCaseFactory create(javax.inject.Provider repositoryProvider) {
      return new SendTextFeedbackUseCaseFactory(repositoryProvider);
   }

   public static SendTextFeedbackUseCase newInstance(CoursesQuery repository) {
      return new SendTextFeedbackUseCase(repository);
   }

   @Override
   public SendTextFeedbackUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
