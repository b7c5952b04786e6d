/*
 * Dagger factory for SendFeedbackUseCase: each get pulls a courses query from the stored provider
 * and builds a new use case through newInstance, and create builds the factory from a provider.
 */
package app.submission;

import domain.CoursesQuery;

public final class SendFeedbackUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider repositoryProvider;

   public SendFeedbackUseCaseFactory(javax.inject.Provider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SendFeedbackUseCaseFactory create(javax.inject.Provider repositoryProvider) {
      return new SendFeedbackUseCaseFactory(repositoryProvider);
   }

   public static SendFeedbackUseCase newInstance(CoursesQuery repository) {
      return new SendFeedbackUseCase(repository);
   }

   @Override
   public SendFeedbackUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
