/*
 * Dagger factory whose get asks its one provider for a courses query and wraps it in a fresh
 * SendCommentaryUseCase; create and newInstance are static shortcuts for the factory and the use
 * case.
 */
package app.submission;

import domain.CoursesQuery;

public final class SendCommentaryUseCaseFactory implements dagger.internal.Factory {
   public final javax.inject.Provider repositoryProvider;

   public SendCommentaryUseCaseFactory(javax.inject.Provider repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static SendCommentaryUseCaseFactory create(javax.inject.Provider repositoryProvider) {
      return new SendCommentaryUseCaseFactory(repositoryProvider);
   }

   public static SendCommentaryUseCase newInstance(CoursesQuery repository) {
      return new SendCommentaryUseCase(repository);
   }

   @Override
   public SendCommentaryUseCase get() {
      return newInstance((CoursesQuery)this.repositoryProvider.get());
   }
}
